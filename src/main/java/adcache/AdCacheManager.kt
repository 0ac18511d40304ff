package adcache

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import app.net.NetClient
import app.translate.ActivityTracker
import com.appsflyer.AFInAppEventParameterName
import com.appsflyer.AFInAppEventType
import com.appsflyer.AppsFlyerLib
import com.facebook.appevents.AppEventsLogger
import com.google.android.ads.nativetemplates.NativeTemplateStyle
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.gms.ads.AdActivity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.selnerio.itfigd.translate.app.AtApp
import com.selnerio.itfigd.translate.atgoextre.AtGoGuideActivity
import com.selnerio.itfigd.translate.atgoutils.AtGoUtil
import constants.EventKeys
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Currency
import java.util.Date
import java.util.LinkedHashMap

class AdCacheManager {

    companion object {

        lateinit var context: Context
        var isEnabled: Boolean = true

        val nativeKey = "native"
        val interKey = "inter"
        val openKey = "open"

        val nativeCache = AdCache<NativeAd>(nativeKey, 1)
        val interCache = AdCache<InterstitialAd>(interKey, 1)
        val openCache = AdCache<AppOpenAd>(openKey, 4)
        var loadRequestTimeout = 15000
        var interCacheType = "1"
        var interShowCount = 0
        var interStepShow = 1
        var clickNum = 3
        var nativeShowLimit = 8
        var nativeRefreshTime = 8000L
        var ouMenJumpStep = 8
        var cacheBeforeOpenClose = "1"
        var priceFilter = 0.0

        fun cacheSplashAd(function: () -> Unit) {
            AtGoUtil.打印("开始缓存开屏广告")
            if (isDisabled()) {
                AtGoUtil.logError("缓存【开屏】，根据refer,开关没有打开")
                function()
                return
            }
            // Every early exit still calls function, so a caller waiting on it is never left
            // hanging when caching is refused.
            if (clickCount >= clickNum) {
                AtGoUtil.logError("开屏-点击个数到达上限,不缓存广告")
                NetClient.logMessage(EventKeys.getOpenClickOut())
                function()
                return
            }
            // Guards run in order: global switch, daily click cap, then the cache's own state.
            // markLoading is set before the request is sent.
            if (!openCache.canCache()) {
                function()
                return
            }
            openCache.markLoading()
            loadSplashAd(function)
        }

        private fun loadSplashAd(function: () -> Unit) {
            val adId = openCache.adId
            val request = AdRequest.Builder().setHttpTimeoutMillis(loadRequestTimeout).build()
            AppOpenAd.load(context, adId, request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdFailedToLoad(error: LoadAdError) {
                    super.onAdFailedToLoad(error)
                    openCache.setAd(null)
                    logCacheState("缓存开屏失败", error.message)
                    // function runs before the error report, so the caller continues whether or
                    // not reporting succeeds.
                    function()
                    NetClient.reportError(openCache.adId, openKey, error.message)

                }

                override fun onAdLoaded(ad: AppOpenAd) {
                    super.onAdLoaded(ad)
                    openCache.setAd(ad)
                    logCacheState("缓存开屏成功")
                    function()
                }
            })
        }

        fun logCacheState(str: String, errorMsg: String = "") {
            // The error text is logged only when non-empty, while the state of all three caches is
            // always logged.
            if (!TextUtils.isEmpty(errorMsg)) AtGoUtil.logError("$str $errorMsg")
            AtGoUtil.logDebug("$str\n${openCache}\n${interCache}\n${nativeCache}")
        }

        fun showInterstitial(posBean: AdPlacement, activity: Activity, function: (Boolean) -> Unit) {
            AtGoUtil.logDebug("开始展示插页广告 $posBean")
            // A cached splash ad is shown in place of the interstitial
            if (hasSplashCache()) {
                showSplashAd(activity) { function(true) }
                return
            }
            // interShowCount grows whether or not the step check passes, so the step spacing
            // counts every attempt. The splash path above returns before either increment and is
            // not counted.
            if (!shouldShowInter()) {
                AtGoUtil.logError("插页遇到了步数以外，插页广告不展示")
                interShowCount++
                function(true)
                return
            }
            interShowCount++
            if (!canShow(interKey, posBean)) {
                function(true)
                return
            }
            val ad: InterstitialAd? = interCache.take()
            if (ad == null) {
                AtGoUtil.logError("从插页中取出来的插页广告为null，插页广告不展示")
                function(true)
                return
            }
            ad.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdClicked() {
                    super.onAdClicked()
                    AtGoUtil.打印("点击了插页广告")
                    // An interstitial click counts toward the shared daily click cap and also
                    // triggers a splash cache attempt.
                    recordInterClick(posBean)
                    cacheSplashAd {}
                }

                override fun onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent()
                    var isGuideActivityOnTop = false
                    // The last entry in activityList is treated as the top of the stack.
                    if (ActivityTracker.getActivityList().size > 0)
                        isGuideActivityOnTop = ActivityTracker.getActivityList()[ActivityTracker.getActivityList().size - 1].javaClass.simpleName == AtGoGuideActivity::class.java.simpleName
                    var isAdActivityOnTop = false
                    // This also returns false when the interstitial's AdActivity still sits
                    // directly above the guide screen.
                    if (ActivityTracker.getActivityList().size > 1 && ActivityTracker.getActivityList()[ActivityTracker.getActivityList().size - 1].javaClass.simpleName == AdActivity::class.java.simpleName && ActivityTracker.getActivityList()[ActivityTracker.getActivityList().size - 2].javaClass.simpleName == AtGoGuideActivity::class.java.simpleName)
                        isAdActivityOnTop = true
                    AtGoUtil.打印("activity:${activity.javaClass.simpleName},栈中所有的页面:${ActivityTracker.describeActivities()},flag1:$isGuideActivityOnTop,flag2:$isAdActivityOnTop")
                    if (isGuideActivityOnTop || isAdActivityOnTop) {
                        AtGoUtil.logError("插页广告不在栈顶，关闭插页不需要缓存")
                        function(false)
                        return
                    }
                    function(true)
                }

                override fun onAdFailedToShowFullScreenContent(error: AdError) {
                    super.onAdFailedToShowFullScreenContent(error)
                    AtGoUtil.logError("显示插页广告失败：${error}")
                    function(true)
                }
            }
            ad.show(activity)
            logCacheState("显示插页广告成功")
            NetClient.reportClick(interCache.adId, interKey, posBean)
            ad.setOnPaidEventListener { adValue -> recordRevenue(adValue) }
        }

        /**
         * disAct runs after the interstitial flow ends, including every path where no ad is shown.
         */
        fun showInterstitialByType(posBean: AdPlacement, activity: Activity, disAct: () -> Unit = {}) {
            AtGoUtil.打印("插页消耗补充时机:${interCacheType}")
            // Type "1" refills the interstitial cache right after the show call, without waiting
            // for dismissal. Type "2" refills only when the callback reports true. Any other value
            // shows nothing and calls disAct at once.
            if (TextUtils.equals(interCacheType, "1")) {
                showInterstitial(posBean, activity) {
                    disAct()
                }
                cacheInterstitialAd {}
            } else if (TextUtils.equals(interCacheType, "2")) {
                showInterstitial(posBean, activity) {
                    disAct()
                    if (it)
                        cacheInterstitialAd {}
                }
            } else {
                NetClient.logMessage(EventKeys.getInterCatchTypeOut())
                disAct()
            }
        }

        fun showNativeAd(posBean: AdPlacement, view: TemplateView) {
            val pos = posBean.pos
            AtGoUtil.logDebug("开始展示原生广告$posBean")
            if (!canShow(nativeKey, posBean)) return
            val ad: NativeAd? = nativeCache.take()
            view.setStyles(NativeTemplateStyle.Builder().withMainBackgroundColor(ColorDrawable(Color.TRANSPARENT)).build())
            // The view is given the result even when it is null. The display count and report
            // happen only for a real ad.
            view.setNativeAd(ad, pos)
            if (ad != null) {
                NetClient.reportClick(nativeCache.adId, nativeKey, posBean)
                incrementNativeShowCount()
                logCacheState("显示原生广告成功")
            }
            ad?.setOnPaidEventListener { adValue -> recordRevenue(adValue) }
        }

        /**
         * A native slot refill is attempted after each display, subject to the same guards as any
         * cache request.
         */
        fun showNative(posBean: AdPlacement, view: TemplateView) {
            showNativeAd(posBean, view)
            cacheNativeAd {}
        }

        fun showSplashAd(activity: Activity, action: (Boolean) -> Unit) {
            AtGoUtil.logDebug("开始展示开屏广告")
            if (!AtGoUtil.isAppInForeground(activity)) {
                AtGoUtil.logError("展示开屏,在后台，不展示开屏")
                // Being in the background reports false. An empty cache below reports true, so
                // callers can tell the two apart.
                action(false)
                return
            }
            val ad: AppOpenAd? = openCache.take()
            if (ad == null) {
                AtGoUtil.logError("从容器中取出来的开屏广告位null")
                action(true)
                return
            }
            ad.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdClicked() {
                    super.onAdClicked()
                    AtGoUtil.打印("点击了开屏广告")
                    recordSplashClick()
                }

                override fun onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent()
                    // true is reported only when ActivityTracker.isAdActivityOnTop() holds at
                    // dismissal; a failed show also reports true.
                    if (ActivityTracker.isAdActivityOnTop()) {
                        action(true)
                        return
                    }
                    AtGoUtil.logError("开屏广告不在栈顶，关闭开屏不需要缓存")
                    action(false)
                }

                override fun onAdFailedToShowFullScreenContent(error: AdError) {
                    super.onAdFailedToShowFullScreenContent(error)
                    AtGoUtil.logError("开屏展示失败，原因：${error}")
                    action(true)
                }
            }
            ad.show(activity)
            logCacheState("显示开屏广告成功")
            NetClient.reportClick(openCache.adId, openKey, AdSlots.nowOpen)
            ad.setOnPaidEventListener { adValue -> recordRevenue(adValue) }
        }

        private fun recordInterClick(posBean: AdPlacement) {
            NetClient.reportPosition(interCache.adId, interKey, posBean)
            incrementClickCount()
        }

        private fun recordNativeClick() {
            // The position comes from the top activity's template view. An empty position is
            // logged but still reported.
            val pos: String = ActivityTracker.getTopActivity()?.getNativeAdView()?.getPos() ?: ""
            if (TextUtils.isEmpty(pos)) {
                AtGoUtil.logError("获取的原生广告的位置为空")
            }
            NetClient.reportPosition(nativeCache.adId, nativeKey, AdPlacement(pos, ""))
            incrementClickCount()
            cacheSplashAd {}
        }

        private fun recordSplashClick() {
            NetClient.reportPosition(openCache.adId, openKey, AdSlots.nowOpen)
            incrementClickCount()
        }

        fun isDisabled() = !isEnabled

        fun hasInterCache() = interCache.hasAds()

        fun hasSplashCache() = openCache.hasAds()

        fun shouldShowInter(): Boolean {
            // A step below 2, including zero or a negative value, shows on every call and
            // short-circuits before the modulo. Otherwise it shows only on multiples of the step.
            // With step 3 and the count starting at 0, calls 0, 3 and 6 show.
            val result = interStepShow < 2 || interShowCount % interStepShow == 0
            // This is guarded separately because the log line runs even when the step is zero.
            val remainder = if (interStepShow != 0) interShowCount % interStepShow else 0
            AtGoUtil.logError("step:$interStepShow,count:$interShowCount,atGoInterShowCount % atGoInterStepShow:$remainder")
            return result
        }

        fun canShow(adType: String, posBean: AdPlacement): Boolean {
            return true
        }

        fun cacheInterstitialAd(function: () -> Unit) {
            AtGoUtil.打印("开始缓存插页广告")
            if (isDisabled()) {
                AtGoUtil.logError("缓存【插页】，根据refer,开关没有打开")
                function()
                return
            }
            if (clickCount >= clickNum) {
                AtGoUtil.logError("插页-点击个数到达上限,不缓存广告")
                NetClient.logMessage(EventKeys.getInterClickOut())
                function()
                return
            }
            if (!interCache.canCache()) {
                function()
                return
            }
            interCache.markLoading()
            loadInterstitialAd(function)
        }

        private fun loadInterstitialAd(function: () -> Unit) {
            val request = AdRequest.Builder().setHttpTimeoutMillis(loadRequestTimeout).build()
            InterstitialAd.load(context, interCache.adId, request, object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(error: LoadAdError) {
                    super.onAdFailedToLoad(error)
                    interCache.setAd(null)
                    logCacheState("缓存插页失败", interCache.adId + error.message)
                    function()
                    NetClient.reportError(interCache.adId, interKey, error.message)
                }

                override fun onAdLoaded(ad: InterstitialAd) {
                    super.onAdLoaded(ad)
                    interCache.setAd(ad)
                    logCacheState("缓存插页成功")
                    function()
                }
            })
        }

        fun cacheNativeAd(function: () -> Unit) {
            AtGoUtil.打印("开始缓存原生广告")
            if (isDisabled()) {
                AtGoUtil.logError("缓存【原生】，根据refer,开关没有打开")
                function()
                return
            }
            if (clickCount >= clickNum) {
                AtGoUtil.logError("原生-点击个数到达上限,不缓存广告")
                NetClient.logMessage(EventKeys.getNativeClickOut())
                function()
                return
            }
            // The daily native display cap is enforced here, before loading, not at display time,
            // so an ad already cached can still be shown past the cap.
            val showCount: Int = nativeShowCount
            if (showCount >= nativeShowLimit) {
                AtGoUtil.logError("原生-展示个数到达上限,不缓存广告,服务器配置 ${nativeShowLimit},sp配置:$showCount")
                NetClient.logMessage(EventKeys.getNativeShowOut())
                function()
                return
            }
            if (!nativeCache.canCache()) {
                function()
                return
            }
            nativeCache.markLoading()
            loadNativeAd(function)
        }

        private fun loadNativeAd(function: () -> Unit) {
            val adLoader = AdLoader.Builder(context, nativeCache.adId).forNativeAd { ad ->
                nativeCache.setAd(ad)
                logCacheState("缓存原生成功")
                function()
            }.withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(error: LoadAdError) {
                    super.onAdFailedToLoad(error)
                    nativeCache.setAd(null)
                    logCacheState("缓存原生失败", error.message)
                    function()
                    NetClient.reportError(nativeCache.adId, nativeKey, error.message)
                }

                override fun onAdClicked() {
                    super.onAdClicked()
                    AtGoUtil.打印("点击了原生广告")
                    recordNativeClick()
                }
            }).withNativeAdOptions(NativeAdOptions.Builder().build()).build()
            adLoader.loadAd(AdRequest.Builder().setHttpTimeoutMillis(loadRequestTimeout).build())
        }

        private fun recordRevenue(adValue: AdValue) {
            val logger = AppEventsLogger.newLogger(context)
            // valueMicros is divided by 1,000,000, so 2,500,000 becomes 2.5. Dividing by a
            // power of ten always terminates, so this exact BigDecimal division cannot throw for
            // lack of a terminating result.
            val dec = BigDecimal(adValue.valueMicros).divide(BigDecimal(1_000_000.0))
            NetClient.uploadRevenue(dec)
            logAppsFlyerRevenue(adValue)
            // Only this purchase event is filtered by priceFilter; the server upload and the
            // AppsFlyer event above always receive the value. With the default 0.0 every
            // non-negative value passes.
            if (dec >= BigDecimal(priceFilter))
                logger.logPurchase(dec, Currency.getInstance(adValue.currencyCode))
        }

        /**
         * The key carries the current local date, so each calendar day reads a fresh entry. A
         * missing entry reads as "0", which resets the daily click count without any explicit
         * clearing.
         */
        private val clickKey: String
            get() {
                val sdf = SimpleDateFormat("yyyy-MM-dd")
                val date = Date(System.currentTimeMillis())
                return "atGoClick_" + sdf.format(date)
            }

        private val clickCount: Int
            get() {
                val c: String = AtGoUtil.获取(clickKey) ?: "0"
                return if (TextUtils.isEmpty(c)) 0 else c.toInt()
            }

        /**
         * Read and write are separate steps. Two clicks recorded at once can both read the same
         * count and store the same result.
         */
        private fun incrementClickCount() {
            AtGoUtil.保存(clickKey, (clickCount + 1).toString())
        }

        private val nativeShowKey: String
            get() {
                val sdf = SimpleDateFormat("yyyy-MM-dd")
                val date = Date(System.currentTimeMillis())
                return "atGoNativeShow_" + sdf.format(date)
            }

        private val nativeShowCount: Int
            get() {
                val c: String = AtGoUtil.获取(nativeShowKey) ?: "0"
                return if (TextUtils.isEmpty(c)) 0 else c.toInt()
            }

        private fun incrementNativeShowCount() {
            AtGoUtil.保存(nativeShowKey, (nativeShowCount + 1).toString())
        }

        fun initAdIds() {
            StringBuilder().run {
                append("open ${AtGoUtil.aesEncrypt("")}")
                append("inter ${AtGoUtil.aesEncrypt("")}")
                append("native ${AtGoUtil.aesEncrypt("")}")
            }

            /*正式id*/
            openCache.adId = AtGoUtil.aesDecrypt("824nP3L9s34JoF002a+EwHf8UcPDAWgfvecAOuDDmMg=")
            interCache.adId = AtGoUtil.aesDecrypt("+xH7/InKl17d0TbDG6dKeP/LCcrKuUvEb5Vn+Y2TYyI=")
            nativeCache.adId = AtGoUtil.aesDecrypt("Gpd3Hs5YtodmvCnSkCGVPg==")
            AtGoUtil.打印("正式容器Id,openId:${openCache.adId}\ninterBox:${interCache.adId}\nnativeBox:${nativeCache.adId}")
            resetState()
            AtGoUtil.打印("容器Id,openId:${openCache.adId}\ninterBox:${interCache.adId}\nnativeBox:${nativeCache.adId}")
        }

        private fun resetState() {
        }

        fun loadRemoteConfig() {
            // With no remote list, every field keeps its current value.
            if (AtApp.proInfoList == null) return
            try {
                // The remote value is in seconds: "20" gives 20000 ms. A missing key uses the
                // default, and an unparsable value falls to the catch with the same default.
                loadRequestTimeout = (readRemoteConfig("loadRequestOutTime")?.toInt() ?: 15) * 1000
            } catch (e: Exception) {
                loadRequestTimeout = 15000
            }
            try {
                interCacheType = readRemoteConfig("atGoInterCacheType") ?: "1"
            } catch (e: Exception) {
                interCacheType = "1"
            }
            try {
                interStepShow = readRemoteConfig("atGoInterStepShow")?.toInt() ?: 1
            } catch (e: Exception) {
                interStepShow = 1
            }
            try {
                ouMenJumpStep = readRemoteConfig("atGoOuMenStep")?.toInt() ?: 8
            } catch (e: Exception) {
                ouMenJumpStep = 8
            }
            try {
                clickNum = readRemoteConfig("atGoClickNum")?.toInt() ?: 3
            } catch (e: Exception) {
                clickNum = 3
            }
            try {
                // When absent or unparsable this becomes 6, not the initial 8.
                nativeShowLimit = readRemoteConfig("atGoNativeShowNum")?.toInt() ?: 6
            } catch (e: Exception) {
                nativeShowLimit = 6
            }
            try {
                // The remote value is seconds, turned into milliseconds: 8 gives 8000L.
                nativeRefreshTime = ((readRemoteConfig("atGoNaRefTime")?.toInt() ?: 8) * 1000).toLong()
            } catch (e: Exception) {
                nativeRefreshTime = 8000L
            }
            try {
                cacheBeforeOpenClose = readRemoteConfig("atGOIsCacheNativeInterBeforeOpenClose") ?: "1"
            } catch (e: Exception) {
                cacheBeforeOpenClose = "1"
            }
            try {
                priceFilter = readRemoteConfig("priceFilterValue")?.toDouble() ?: 0.0
            } catch (e: Exception) {
                priceFilter = 0.0
            }
            val result = "ouMenJumpStep:$ouMenJumpStep\nloadRequestOutTime:$loadRequestTimeout\natGoInterCacheType:$interCacheType\natGoInterStepShow:$interStepShow\natGoClickNum:${clickNum}\natGoNativeShowNum:${nativeShowLimit}\natGoNaRefTime:$nativeRefreshTime\natGOIsCacheNativeInterBeforeOpenClose:$cacheBeforeOpenClose\n"
            AtGoUtil.打印("服务器配置:$result")
        }

        private fun readRemoteConfig(field: String): String? {
            val remoteConfig = AtApp.proInfoList
            if (remoteConfig != null) {
                for (item in remoteConfig) {
                    // The first entry whose key matches wins; later duplicates are ignored.
                    if (TextUtils.equals(item.getCofqxd(), field)) {
                        return item.getIlkdurshcly()
                    }
                }
            }
            return null
        }

        private fun logAppsFlyerRevenue(adValue: AdValue) {
            val logger = AppsFlyerLib.getInstance()
            val dec = BigDecimal(adValue.valueMicros).divide(BigDecimal(1_000_000.0))
            // currencyCode is passed through Currency.getInstance, so an unknown
            // code throws here before any event is sent.
            val symbol = Currency.getInstance(adValue.currencyCode).currencyCode
            val map: MutableMap<String, Any> = LinkedHashMap<String, Any>()
            map[AFInAppEventParameterName.CURRENCY] = symbol
            map[AFInAppEventParameterName.REVENUE] = dec.toString()
            logger.logEvent(context, AFInAppEventType.PURCHASE, map)
        }
    }
}
