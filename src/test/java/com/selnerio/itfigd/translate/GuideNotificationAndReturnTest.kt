/*
 * Checks two start-up behaviours of the app: the guide notification posted from
 * Application.onCreate, and a return from the background while an ad screen is on top. The
 * notification test calls app.onCreate() again to act as later starts, and reads what was posted
 * through the NotificationManager shadow. roundTrip sets the reported process importance to cached
 * before the top screen stops and to foreground before it comes back. The code under test
 * therefore sees a background phase followed by a foreground phase.
 */
package com.selnerio.itfigd.translate

import android.Manifest
import android.app.ActivityManager.RunningAppProcessInfo
import android.app.NotificationManager
import android.os.Looper
import app.translate.ActivityTracker
import com.google.android.gms.ads.AdActivity
import com.ittans.itfi.translate.R
import com.selnerio.itfigd.translate.atgoextre.AtGoGuideActivity
import com.selnerio.itfigd.translate.atgoextre.AtGoMainActivity
import com.selnerio.itfigd.translate.atgoextre.AtSettingsAct
import constants.ItemKeys
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class GuideNotificationAndReturnTest {
    /**
     * The application object that Robolectric created for this test.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun guideNotificationAlternatesLayoutsOpensGuideAndFollowsTheSwitch() {
        val manager = app.getSystemService(NotificationManager::class.java)
        val shown = shadowOf(manager)
        // The channel id comes from ItemKeys, the same key the app uses to create the channel.
        val channel = ItemKeys.getAtGoChannelId()
        // The start (switch preference empty) made the channel; without the permission nothing shows.
        assertNotNull(manager.getNotificationChannel(channel))
        assertTrue(shown.allNotifications.isEmpty())

        // Once the permission is granted, each start may post the notification.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // After each of three further starts exactly one notification must exist, since single()
        // throws otherwise; its custom layout id is recorded.
        val layouts = (1..3).map {
            app.onCreate() // the next start of the app
            shown.allNotifications.single().contentView.layoutId
        }
        val (one, two) = R.layout.atgo_layout_customer_notification to R.layout.atgo_layout_customer_notification2
        // The two layouts must alternate from start to start; either one may come first.
        assertTrue(layouts == listOf(one, two, one) || layouts == listOf(two, one, two))
        // The PendingIntent shadow exposes the intent a tap would send, which must open the guide
        // screen.
        val tap = shadowOf(shown.allNotifications.single().contentIntent).savedIntent
        assertEquals(AtGoGuideActivity::class.java.name, tap.component!!.className)

        // Switched off in settings: the next start sets up neither the channel nor the notification.
        Robolectric.buildActivity(AtSettingsAct::class.java).setup().get().binding.notificationBgIcon.performClick()
        // Clearing notifications and the channel first means anything seen afterwards would have
        // come from the next start.
        manager.cancelAll()
        manager.deleteNotificationChannel(channel)
        app.onCreate()
        assertTrue(shown.allNotifications.isEmpty())
        assertNull(manager.getNotificationChannel(channel))
    }

    // The top screen goes to the background and comes back.
    private fun roundTrip(top: ActivityController<*>) {
        setImportance(RunningAppProcessInfo.IMPORTANCE_CACHED)
        top.pause().stop()
        // One second of main-looper time runs work that the app queued while in the background,
        // before it comes back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        setImportance(RunningAppProcessInfo.IMPORTANCE_FOREGROUND)
        top.restart().resume()
    }

    @Test
    fun backFromBackgroundClosesAdScreensAndOpensTheGuideUnlessOneIsOpen() {
        // The tracker's list is static: drop screens left by earlier tests in this JVM.
        (ActivityTracker.getActivityList() as MutableList).clear()
        Robolectric.buildActivity(AtGoMainActivity::class.java).setup()
        val ad = Robolectric.buildActivity(AdActivity::class.java).setup()
        // Drops the starts made during setup, so nextStartedActivity returns only what the round
        // trip starts.
        shadowOf(app).clearNextStartedActivities()
        roundTrip(ad)
        // Coming back must finish the ad screen and start the guide.
        assertTrue(ad.get().isFinishing)
        val guideIntent = shadowOf(app).nextStartedActivity
        assertEquals(AtGoGuideActivity::class.java.name, guideIntent.component!!.className)

        // The guide opened this way finishes itself instead of opening home.
        val guide = Robolectric.buildActivity(AtGoGuideActivity::class.java, guideIntent).setup()
        // A second ad is opened on top while the guide from the first round trip is still open.
        val ad2 = Robolectric.buildActivity(AdActivity::class.java).setup()
        roundTrip(ad2)
        assertTrue(ad2.get().isFinishing)
        // nextStartedActivity consumed the first guide intent, so null here means the second round
        // trip started nothing.
        assertNull(shadowOf(app).nextStartedActivity) // a guide is open: no second one
        // Twenty seconds of looper time let the guide's delayed close run; afterwards it is
        // finishing and no new screen was started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20))
        assertTrue(guide.get().isFinishing)
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
