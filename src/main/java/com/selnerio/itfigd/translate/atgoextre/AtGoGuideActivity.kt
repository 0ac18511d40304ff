/*
 * Launch screen that plays a progress animation while choosing an ad to show before moving on.
 * When opened through start, the type extra marks a return to the foreground: it shows a cached
 * splash or interstitial, or waits for one, and then finishes. Without the extra it is a cold
 * launch that ends in AtGoMainActivity. When nothing is cached, loadWithTimeout waits for both the
 * splash cache (or launchTime) and a short delay before filling the bar and showing the splash.
 * startFlow sets launchTime before animateProgress reads it.
 */
package com.selnerio.itfigd.translate.atgoextre

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.KeyEvent
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import adcache.AdCacheManager
import adcache.AdSlots
import com.ittans.itfi.translate.R
import com.selnerio.itfigd.translate.app.AtApp
import app.net.NetClient
import app.translate.ActivityTracker
import app.translate.binding.ProgressLottieBaseBinding
import com.selnerio.itfigd.translate.atgoutils.AtGoUtil
import base.BaseActivity
import constants.DelayConstants
import constants.PrefKeys

class AtGoGuideActivity : BaseActivity<ProgressLottieBaseBinding>(R.layout.at_go_guide_activity) {

    /**
     * Overwritten in each branch of startFlow; it is both the progress animation length and the
     * wait limit in loadWithTimeout.
     */
    private var launchTime: Long = DelayConstants.getLongDelay()

    companion object {
        val typeKey: String = "atGoType"
        val typeValue: String = "TYPE_B_TO_FRONT"
        fun start(context: Context) {
            val intent = Intent(context, AtGoGuideActivity::class.java)
            intent.putExtra(typeKey, typeValue)
            context.startActivity(intent)
        }
    }

    override fun getNativeAdView(): TemplateView? = null
    override fun initView() {
        ActivityTracker.getActivityList()
        AdCacheManager.initAdIds()
        startFlow()
        // Runs after startFlow so the bar animates over the delay chosen for the branch.
        binding.progressWeight.animateProgress(launchTime)
    }
    override fun onDestroy() {
        super.onDestroy()
        // Stops the progress timer so it does not keep ticking after the view is gone.
        binding.progressWeight.cancelTimer()
    }
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The back key is swallowed, so the user cannot leave during launch.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }


    private val loadTimeout: Long
        get() = if (ActivityTracker.getActivityTotal() > 1) DelayConstants.getMediumDelay() else DelayConstants.getLongDelay()
    private fun startFlow() {
        // TextUtils.equals accepts a null extra, so a cold launch without the extra takes the else
        // branch.
        if (TextUtils.equals(intent.getStringExtra(typeKey), typeValue)) {
            launchTime = DelayConstants.getShortDelay()
            if (AdCacheManager.hasSplashCache()) {
                runAfterDelay(launchTime) {
                    AdCacheManager.showSplashAd(this@AtGoGuideActivity){finish()}
                }
            } else if (AdCacheManager.hasInterCache()) {
                runAfterDelay(launchTime) {
                    AdCacheManager.showInterstitialByType(AdSlots.inHomepage,this@AtGoGuideActivity){

                    }
                    // Finishes right after requesting the interstitial, without waiting for its
                    // callback.
                    finish()
                }
            } else {
                // With nothing cached, the bar and the wait both use the medium delay.
                launchTime=DelayConstants.getMediumDelay()
                loadWithTimeout {
                    fillProgressBar()
                    AdCacheManager.showSplashAd(this@AtGoGuideActivity){finish()}
                }
            }
        } else {
            if (AdCacheManager.hasSplashCache()) {
                launchTime = DelayConstants.getShortDelay()
                runAfterDelay(launchTime) {
                    AdCacheManager.showSplashAd(this@AtGoGuideActivity){AtGoMainActivity.begin(this@AtGoGuideActivity)}
                }
            }else if (AdCacheManager.hasInterCache()) {
                launchTime = DelayConstants.getShortDelay()
                runAfterDelay(launchTime) {
                    // Here no ad is shown in this screen; withInter = true is passed to
                    // AtGoMainActivity.begin instead.
                    AtGoMainActivity.begin(this, withInter = true)
                }
            } else {
                // Only a new install also caches the interstitial and native ads and requests
                // consent and product data once loading completes.
                if (AtApp.isNewInstall) {
                    launchTime = DelayConstants.getLongDelay()
                    loadWithTimeout {
                        fillProgressBar()
                        AdCacheManager.showSplashAd(this@AtGoGuideActivity){AtGoMainActivity.begin(this@AtGoGuideActivity)}
                        AdCacheManager.cacheInterstitialAd {

                        }
                        AdCacheManager.cacheNativeAd {

                        }
                        requestConsent()
                        requestProductIfNone()
                    }
                    // Starts at once, in parallel with the splash wait.
                    NetClient.fetchAdData()
                } else {
                    launchTime = DelayConstants.getLongDelay()
                    loadWithTimeout {
                        fillProgressBar()
                        AdCacheManager.showSplashAd(this@AtGoGuideActivity){AtGoMainActivity.begin(this@AtGoGuideActivity)}
                    }
                }
            }
        }
    }


    private fun fillProgressBar() {
        binding.progressWeight.syncBarWidth()
    }

    private fun requestConsent() {
        // Runs only while the stored value under this key is empty; onUpdateSuccess stores "1", so
        // later launches skip the request.
        if (TextUtils.isEmpty(AtGoUtil.获取(PrefKeys.getSpOumenKey()))){
            // Builds debug settings that set the debug geography to EEA and register a hashed test
            // device id.
            val debugSettings= ConsentDebugSettings.Builder(this).setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA).addTestDeviceHashedId("37B5C45EF45CBED729385B561FC4C517").build()
            val params= ConsentRequestParameters.Builder().setConsentDebugSettings(debugSettings).build()
            UserMessagingPlatform.getConsentInformation(this).requestConsentInfoUpdate(this,params, {
                onUpdateSuccess()
            },{ error ->
                onUpdateFailed(error)
            })
        }
    }

    private fun onUpdateSuccess() {
        AtGoUtil.logDebug("欧盟 update success")
        AtGoUtil.保存(PrefKeys.getSpOumenKey(), "1")
    }

    private fun onUpdateFailed(error: FormError) {
        AtGoUtil.logError("欧盟 update failed")
    }

    private fun requestProductIfNone() {
        // Product info is fetched only when AtApp.proInfoList is still null in memory.
        if (AtApp.proInfoList == null) {
            NetClient.fetchAppInfo()
        } else {
            AtGoUtil.logError("内存中产品数据存在，不请求")
        }
    }

    // Runs the action once the splash ad is cached (or the timeout passed) and at least 2 seconds have elapsed.
    private fun loadWithTimeout(
        action: () -> Unit,
    ) {
        // Both flags are locals captured by the three callbacks, and action runs when the later of
        // the two becomes true. For example, if the cache arrives before the short delay, action
        // waits for that delay; if the cache never arrives, action runs once launchTime expires.
        var cacheLoaded = false
        var delayPassed = false
        val complete = {
            if (cacheLoaded && delayPassed) {
                AtGoUtil.logDebug("nextFunc 执行")
                action()
            }
        }
        AdCacheManager.cacheSplashAd {
            AtGoUtil.logDebug("atGoLoadOpen-缓存开屏成功")
            // Whichever of the cache callback or the timeout comes first sets the flag, and the
            // later one is ignored, so action runs at most once.
            if (!cacheLoaded) {
                cacheLoaded = true
                complete()
            }
        }
        // launchTime is read here, so it is the value startFlow set just before this call.
        runAfterDelay(launchTime) {
            AtGoUtil.logDebug("atGoLoadOpen-$loadTimeout 定时时间到了")
            if (!cacheLoaded) {
                cacheLoaded = true
                complete()
            }
        }
        runAfterDelay(DelayConstants.getShortDelay()) {
            AtGoUtil.logDebug("atGoLoadOpen-2秒时间到了")
            delayPassed = true
            complete()
        }
    }


}
