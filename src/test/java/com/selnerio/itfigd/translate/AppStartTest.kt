/*
 * Robolectric tests of the launch flow. The launcher intent starts the guide screen, which after
 * its timer starts the home screen; the tests then check home's labels, its native ad slot and
 * where its tiles and back key lead. Time moves only when the main looper is idled, and started
 * activities are read back from the shadow of the activity that started them. The AtGoUtil
 * "opened" flags are shared static state that decides tile routing, so each test clears them
 * first.
 */
package com.selnerio.itfigd.translate

import android.app.Activity
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import com.selnerio.itfigd.translate.app.AtApp
import com.selnerio.itfigd.translate.atgoextre.*
import com.selnerio.itfigd.translate.atgoutils.AtGoUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    /**
     * Runs every main-looper task due within the given number of seconds, which is how the guide's
     * delayed hand-off and other posted work get to run.
     */
    private fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
    /**
     * Pops the next intent the activity started; it is null when the activity started nothing, and
     * the background test relies on that.
     */
    private fun next(a: Activity) = shadowOf(a).nextStartedActivity

    @Before
    fun freshStart() {
        // Static flags outlive a single test, so clearing them makes every test behave like a
        // first launch.
        AtGoUtil.isTextTranslateOpened = false; AtGoUtil.isChangJingOpened = false
        AtGoUtil.isVoiceTranslateOpened = false; AtGoUtil.isVrTranslateOpened = false
        AtGoUtil.isCollectionOpened = false
    }

    /**
     * Builds the guide from the real launcher intent, so the manifest's launcher entry is
     * exercised. It then waits 20 seconds of looper time, checks that the guide started the home
     * screen and builds home from that same intent.
     */
    private fun openHome(): AtGoMainActivity {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val guide = Robolectric.buildActivity(AtGoGuideActivity::class.java, launch).setup().get()
        idle(20)
        val home = next(guide)
        assertEquals(AtGoMainActivity::class.java.name, home.component!!.className)
        return Robolectric.buildActivity(AtGoMainActivity::class.java, home).setup().get()
    }

    @Test
    fun launcherOpensGuideThenHomeWithItsLabels() {
        val home = openHome()
        val b = home.binding
        assertEquals(AtApp.getLanguageModal()!!.multilingual.size > 0, true)
        assertEquals("Text Translation", b.textTitleText.text.toString())
        assertEquals("Camera Translation", b.arTitleText.text.toString())
        assertEquals("Voice Translation", b.voiceTitleText.text.toString())
        assertEquals("Work", b.workTitleText.text.toString())
        // The native ad is filled by posted work, so one more second of idling is needed before
        // the slot holds a child view.
        idle(1)
        assertTrue(b.nativeAdView.childCount > 0)
    }

    @Test
    fun startedFromBackgroundTheGuideFinishesInsteadOfOpeningHome() {
        val home = openHome()
        // Starting the guide again from an open home is the background case: after the same 20
        // seconds the guide must finish and start nothing.
        AtGoGuideActivity.start(home)
        val intent = next(home)
        val guide = Robolectric.buildActivity(AtGoGuideActivity::class.java, intent).setup().get()
        idle(20)
        assertTrue(guide.isFinishing)
        assertEquals(null, next(guide))
    }

    @Test
    fun homeTilesAndBackKey() {
        val home = openHome()
        // Fresh start: any tile first opens the next feature not yet opened (text translation).
        home.binding.vrBgIcon.performClick()
        assertEquals(AtGoTextTranslateAct::class.java.name, next(home).component!!.className)
        home.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertEquals(AtGoChangJinHuiHuaRetailAct::class.java.name, next(home).component!!.className)
        // The text and isChangJingOpened flags are taken as set by the two starts above. Setting
        // the other three here lets every tile open its own screen.
        AtGoUtil.isVoiceTranslateOpened = true; AtGoUtil.isVrTranslateOpened = true
        AtGoUtil.isCollectionOpened = true
        val tiles = listOf<Pair<View, Class<*>>>(
            home.binding.voiceBgIcon to AtGoVoiceTranslateAct::class.java,
            home.binding.textBgIcon to AtGoTextTranslateAct::class.java,
            home.binding.vrBgIcon to AtVrTranslateAct::class.java,
            home.binding.jumpCollectLayout to AtGoCollectionAct::class.java,
            home.binding.travelIcon to AtGoChangJinHuiHuaAct::class.java)
        // next() consumes each start, so every check sees only the intent from its own tap.
        for ((tile, screen) in tiles) {
            tile.performClick()
            assertEquals(screen.name, next(home).component!!.className)
        }
    }
}
