/*
 * Robolectric tests of ad caching and display. One test walks the guide, home and text translation
 * screens and checks what gets cached and shown. The others drive AdCacheManager and AdCache
 * directly to check expiry, the loading guard, the daily click cap, the native show cap, the
 * interstitial step and the refill types. Time passes only when idle advances the main looper's
 * clock, and reset returns the shared AdCacheManager to fixed rules before each test.
 */
package com.selnerio.itfigd.translate

import adcache.AdCache
import adcache.AdCacheManager
import adcache.AdSlots
import android.app.Activity
import android.app.ActivityManager
import android.app.ActivityManager.RunningAppProcessInfo
import android.content.Intent
import android.os.Looper
import com.google.android.ads.nativetemplates.TemplateView
import com.selnerio.itfigd.translate.atgoextre.AtGoGuideActivity
import com.selnerio.itfigd.translate.atgoextre.AtGoMainActivity
import com.selnerio.itfigd.translate.atgoextre.AtGoTextTranslateAct
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The app on screen: Robolectric lists no process unless told, which the app reads as background. */
fun setImportance(value: Int) = RuntimeEnvironment.getApplication().let { app ->
    shadowOf(app.getSystemService(ActivityManager::class.java))
        .setProcesses(listOf(RunningAppProcessInfo(app.packageName, 0, null).apply { importance = value }))
}

// adcache instrumented so that its System.currentTimeMillis follows Robolectric's clock.
@Config(instrumentedPackages = ["adcache"])
@RunWith(RobolectricTestRunner::class)
class AdsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val ads = AdCacheManager
    /**
     * buildActivity(...).get() returns the instance without running any lifecycle call; being
     * lazy, it is built only on first use, and only interstitialStepAndRefillTypes uses it.
     */
    private val act by lazy { Robolectric.buildActivity(Activity::class.java).get() }
    /**
     * idleFor moves the paused main looper's clock forward by d and runs every task that falls
     * due; Duration.ZERO runs only tasks already due.
     */
    private fun idle(d: Duration = Duration.ZERO) = shadowOf(Looper.getMainLooper()).idleFor(d)
    /**
     * A view counts as filled when the TemplateView reports the slot name from getPos and holds
     * exactly one child view.
     */
    private fun filled(view: TemplateView?, pos: String) = view!!.getPos() == pos && view.childCount == 1
    /**
     * Calls setAd(null) on all three caches; adCacheValidityTimeAndLoadingGuard shows that this
     * also releases a loading guard.
     */
    private fun emptyCaches() = listOf(ads.openCache, ads.interCache, ads.nativeCache).forEach { it.setAd(null) }

    // AdCacheManager is static: start from the guide's unit ids, empty caches and default rules.
    @Before
    fun reset() {
        setImportance(RunningAppProcessInfo.IMPORTANCE_FOREGROUND)
        ads.initAdIds()
        emptyCaches()
        ads.isEnabled = true
        ads.interCacheType = "1"
        ads.interStepShow = 1
        ads.interShowCount = 0
        ads.clickNum = 3
        ads.nativeShowLimit = 8
    }

    @Test
    fun screensCacheAndShowSplashInterstitialAndNative() {
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val guide = Robolectric.buildActivity(AtGoGuideActivity::class.java, launch).setup().get()
        // Twenty seconds of looper time lets everything the guide posts within that span run
        // before the caches are checked.
        idle(Duration.ofSeconds(20))
        // A new install shows the splash and caches an interstitial and a native ad.
        assertFalse(ads.hasSplashCache())
        assertTrue(ads.interCache.isAvailable() && ads.nativeCache.isAvailable())
        // Home is built from the intent the guide actually started, so it gets whatever extras the
        // guide put on it.
        val home = Robolectric.buildActivity(AtGoMainActivity::class.java, shadowOf(guide).nextStartedActivity).setup().get()
        assertTrue(filled(home.getNativeAdView(), "na_home"))
        // Takes the cached interstitial to keep a reference to it, then puts it straight back so
        // the cache is not left empty for the text screen; the later assertNotSame compares
        // against this object.
        val inter = ads.interCache.take()!!.also { ads.interCache.setAd(it) }
        val text = Robolectric.buildActivity(AtGoTextTranslateAct::class.java, Intent(app, AtGoTextTranslateAct::class.java)).setup().get()
        assertNotNull(inter.fullScreenContentCallback) // the entry interstitial was shown...
        assertTrue(filled(text.getNativeAdView(), "na_text")) // ...then the native slot filled
        assertNotSame(inter, ads.interCache.take()!!) // and the cache refilled at once (type "1")
    }

    @Test
    fun adCacheValidityTimeAndLoadingGuard() {
        val cache = AdCache<String>("t", 1)
        assertFalse(cache.canCache()) // no unit id
        cache.adId = "unit"
        cache.markLoading()
        assertFalse(cache.canCache())
        cache.setAd(null) // a failed load frees the guard
        assertTrue(cache.canCache())
        cache.setAd("ad")
        assertFalse(cache.canCache())
        // At 61 minutes the ad is still held, yet canCache is true again, so an expired ad can be
        // replaced without clearing the cache first.
        idle(Duration.ofMinutes(61))
        assertTrue(cache.hasAds() && cache.canCache()) // expired after an hour
        ads.cacheSplashAd {} // the splash cache keeps its ad four hours
        // Waiting 239 minutes and then 2 more puts the two checks just before and just after the
        // 240-minute mark.
        idle(Duration.ofMinutes(239))
        assertTrue(ads.openCache.isAvailable())
        idle(Duration.ofMinutes(2))
        assertFalse(ads.openCache.isAvailable())
    }

    @Test
    fun dailyClickCapAndNativeShowCapStopCaching() {
        // The ad is cached before the screen exists, so the text screen can fill its native slot
        // from the cache during setup.
        ads.cacheNativeAd {}
        idle()
        val text = Robolectric.buildActivity(AtGoTextTranslateAct::class.java, Intent(app, AtGoTextTranslateAct::class.java)).setup().get()
        val native = text.getNativeAdView()!!
        assertTrue(filled(native, "na_text"))
        repeat(3) { native.performClick() } // three taps on the shown native ad
        idle()
        emptyCaches()
        var answered = 0
        ads.cacheSplashAd { answered++ }
        ads.cacheInterstitialAd { answered++ }
        ads.cacheNativeAd { answered++ }
        idle()
        // Each of the three cache calls still answers its callback once, so the count is 3 even
        // though nothing was cached.
        assertEquals(3, answered)
        assertFalse(ads.hasSplashCache() || ads.hasInterCache() || ads.nativeCache.hasAds())

        idle(Duration.ofDays(1)) // a new day counts from zero
        ads.nativeShowLimit = 1
        ads.cacheNativeAd {}
        idle()
        val view = TemplateView(app, null)
        ads.showNative(AdSlots.naText, view)
        idle()
        assertTrue(filled(view, "na_text"))
        assertFalse(ads.nativeCache.hasAds()) // one show reached the cap: no refill
    }

    @Test
    fun interstitialStepAndRefillTypes() {
        ads.interStepShow = 2
        // With interStepShow 2, the expected pattern is shown, skipped, shown; hasInterCache is
        // read right after each show with no idle in between.
        val shown = (0..2).map {
            ads.cacheInterstitialAd {}
            idle()
            ads.showInterstitial(AdSlots.inText, act) {}
            !ads.hasInterCache()
        }
        assertEquals(listOf(true, false, true), shown)

        ads.interStepShow = 1
        ads.cacheInterstitialAd {}
        idle()
        // Dismissed over the guide, the interstitial reports false.
        val marked = Intent(app, AtGoGuideActivity::class.java).putExtra(AtGoGuideActivity.typeKey, AtGoGuideActivity.typeValue)
        // Only create() runs, so the guide is never started or resumed while the interstitials are
        // shown over it.
        val guide = Robolectric.buildActivity(AtGoGuideActivity::class.java, marked).create().get()
        var closed = 0
        val refilled = listOf("2", "1", "0").map {
            ads.interCacheType = it
            ads.cacheInterstitialAd {}
            idle()
            ads.showInterstitialByType(AdSlots.inText, guide) { closed++ }
            idle()
            ads.hasInterCache()
        }
        // "2" refills only after true, "1" always; any other type shows nothing but still answers.
        assertEquals(listOf(false, true, true), refilled)
        assertEquals(3, closed)
    }
}
