package com.selnerio.itfigd.translate

import android.content.Intent
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.selnerio.itfigd.translate.atgoextre.AtGoGuideActivity
import com.selnerio.itfigd.translate.atgoextre.AtGoMainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun launcherOpensGuideThenHome() {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(AtGoGuideActivity::class.java.name, launch.component!!.className)
        val guide = Robolectric.buildActivity(AtGoGuideActivity::class.java, launch).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20))
        val next = shadowOf(guide).nextStartedActivity
        assertEquals(AtGoMainActivity::class.java.name, next.component!!.className)
    }
}
