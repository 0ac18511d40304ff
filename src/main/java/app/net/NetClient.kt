/*
 * Sends signed HTTP calls to one backend through Retrofit and OkHttp. The app-info and ad-list
 * fetches store their results on AtApp and update AdCacheManager, while revenue and launch events
 * are posted as JSON logs. Each network call builds a fresh service with createService, and its
 * HeaderInterceptor passes every request through signRequest. The work runs in a coroutine
 * launched on a shared MainScope and moved to Dispatchers.IO, so callers return at once and
 * results show up only as side effects and log lines. A reply counts as successful only when a
 * nested status string equals "success" and a nested code equals 200; any exception is caught and
 * logged.
 */
package app.net

import adcache.AdCacheManager
import adcache.AdPlacement
import com.selnerio.itfigd.translate.app.AtApp
import com.selnerio.itfigd.translate.atgoutils.AtGoUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.math.BigDecimal
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class NetClient {

    companion object {

        /**
         * The scope is never cancelled in this class, so launched uploads and fetches outlive
         * whoever started them; the blocking execute calls stay off the main thread because of
         * withContext(Dispatchers.IO).
         */
        private val scope = MainScope()

        class HeaderInterceptor : Interceptor {
            // Every request made through createService passes through here and is signed. Any
            // exception from signing, proceeding or reading the body is logged, the response (if
            // any) is closed, and the exception is rethrown to the caller.
            override fun intercept(chain: Interceptor.Chain): Response? {
                // Declared outside the try so the catch block can still close a response when
                // proceed succeeded but a later step threw.
                var response: Response? = null
                try {
                    response = chain.proceed(signRequest(chain.request()))

                    AtGoUtil.getBodyString(response.body())

                    return response
                } catch (e: Exception) {
                    AtGoUtil.logError("拦截器中出现错误：$e")
                    response?.close()
                    throw e
                }
            }
        }

        /**
         * The timeout header and the hash must use the same single clock reading, so the receiving
         * side can recompute Authorization. For example, timestamp 12345 gives md5(appId +
         * packageName + aesKey + "12345"). Headers are added with addHeader, so any header already
         * on the request stays alongside the new one.
         */
        private fun signRequest(request: Request): Request {
            val timestamp = System.currentTimeMillis()
            return request.newBuilder()
                .addHeader("packageName", AtGoUtil.appPackageName)
                .addHeader("Referer", AtApp.getReferrer())
                .addHeader("hallmark", "101")
                .addHeader("timeout", timestamp.toString())
                .addHeader(
                    "Authorization",
                    AtGoUtil.md5(
                        AtGoUtil.appId + AtGoUtil.appPackageName + AtGoUtil.aesKey + timestamp
                    )
                )
                .build()
        }

        /**
         * Called once per request, so each call gets its own OkHttpClient and Retrofit instance,
         * with the base URL read from AtGoUtil at that moment.
         */
        private fun createService(): AtGoUrl {
            val httpClient = OkHttpClient.Builder()
            httpClient.addInterceptor(HeaderInterceptor())

            val retrofit =
                Retrofit.Builder().baseUrl(AtGoUtil.baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(httpClient.build())
                    .build()

            return retrofit.create(
                AtGoUrl::class.java
            )
        }

        /**
         * Serializes the map with AtGoUtil.toJson and posts it as a UTF-8 JSON body; nothing is
         * returned or retried, and both failure paths only log.
         */
        fun uploadLogData(map: Map<String, Any>) {
            scope.launch {
                withContext(Dispatchers.IO) {
                    try {
                        val json = AtGoUtil.toJson(map)
                        val body: RequestBody =
                            RequestBody.create(
                                MediaType.parse("application/json; charset=utf-8"),
                                json.toByteArray(Charsets.UTF_8)
                            )
                        // Retrofit's execute does not throw on an HTTP error status; for a non-2xx
                        // reply body() is null, which falls through to the error branch below.
                        val response = createService().uploadLog(body).execute()
                        val ret = response.body()
                        AtGoUtil.logDebug(ret.toString())
                        val status =
                            ret?.xpipuoxb?.jsjlky?.czbcsvorru?.kihlodcwsc?.dsfztoswrg?.naedizutlzqz
                        val code = ret?.xpipuoxb?.jsjlky?.czbcsvorru?.kihlodcwsc?.dsfztoswrg?.gjcvaqmqk
                        // A null body or a missing nested field leaves status and code null, so
                        // the check fails and the else branch logs the error.
                        val isStatusOk = status == "success"
                        val isCodeOk = code == 200
                        if (isStatusOk && isCodeOk) {
                            AtGoUtil.logDebug("日志提交成功")
                        } else {
                            AtGoUtil.logError("日志提交错误:${ret}")
                        }
                    } catch (e: Exception) {
                        AtGoUtil.logError("atGoUploadLogData error:" + e)
                    }
                }
            }

        }

        fun logMessage(str: String) {

        }

        /**
         * The value is sent as its string form, so BigDecimal("1.50") travels as "1.50", nested
         * under the byzdjzan key by buildParams.
         */
        fun uploadRevenue(value: BigDecimal) {
            AtGoUtil.logDebug("上传fb价值" + value)
            val map = buildParams(
                mapOf(
                    "value" to value.toString()
                )
            )
            // Set after buildParams, so the event code sits at the top level beside the device
            // fields rather than inside the nested map.
            map["ekpajovavnsem"] = "10001"
            uploadLogData(map)
        }

        fun reportClick(id: String, type: String, posBean: AdPlacement) {

        }

        fun reportPosition(id: String, type: String, posBean: AdPlacement) {

        }

        fun reportError(id: String, type: String, message: String) {

        }


        /**
         * On success the product list is stored on AtApp first, and only then is
         * AdCacheManager.loadRemoteConfig called; on failure neither runs and the earlier list
         * stays in place.
         */
        fun fetchAppInfo() {
            scope.launch {
                withContext(Dispatchers.IO) {
                    try {
                        val response = createService().getProInfo(ApiPaths.proInfoUrl()).execute()
                        val ret = response.body()
                        // Status and code come from different fields than in uploadLogData, but
                        // the same null rule applies: any missing link in the chain leads to the
                        // error branch.
                        val status =
                            ret?.xpipuoxb?.jsjlky?.czbcsvorru?.kihlodcwsc?.dsfztoswrg?.bxdvnzbaets
                        val code =
                            ret?.xpipuoxb?.jsjlky?.czbcsvorru?.kihlodcwsc?.dsfztoswrg?.zgmbrzxgnckp
                        val isStatusOk = status == "success"
                        val isCodeOk = code == 200
                        if (isStatusOk && isCodeOk) {

                            AtGoUtil.logDebug("获取的产品数据成功")
                            val result =
                                ret?.xpipuoxb?.jsjlky?.czbcsvorru?.kihlodcwsc?.dsfztoswrg
                            // If the inner fields are missing, the list is set to null and
                            // replaces any earlier value, even though the status check passed.
                            AtApp.proInfoList = result?.wxxjpscnfr?.ulagecxeikf
                            AdCacheManager.loadRemoteConfig()

                        } else {
                            AtGoUtil.logError("获取的产品数据错误:${ret}")
                        }
                    } catch (e: Exception) {
                        AtGoUtil.logError("atGoGetAppInfo error:" + e)
                    }
                }
            }

        }

        /**
         * Status and code are read from the same result object that carries the ad list. On
         * success listBeans is replaced and caching is switched, so a three-item list sets
         * isEnabled to true and an empty one sets it to false; on failure isEnabled keeps its
         * previous value.
         */
        fun fetchAdData() {
            scope.launch {
                withContext(Dispatchers.IO) {
                    try {
                        val response = createService().getAdData(ApiPaths.adDataUrl()).execute()
                        val ret = response.body()
                        AtGoUtil.logDebug(ret.toString())
                        val result =
                            ret?.xpipuoxb?.jsjlky?.czbcsvorru?.kihlodcwsc?.dsfztoswrg
                        val status = result?.nzvqudgu
                        val code =
                            result?.ososkdewisavk
                        val isStatusOk = status == "success"
                        val isCodeOk = code == 200
                        if (isStatusOk && isCodeOk) {
                            AtGoUtil.logDebug("获取的广告列表哦数据成功")
                            AtApp.listBeans = result?.vzamio

                            // 根据items长度设置缓存开关：0项关闭，>0项开启
                            // A null list counts as 0, so a missing list turns caching off.
                            val itemCount = result?.vzamio?.size ?: 0
                            AdCacheManager.isEnabled = itemCount > 0
                            AtGoUtil.logDebug("获取到的来源，是否緩存廣告:" + AdCacheManager.isEnabled)
                        } else {
                            AtGoUtil.logError("获取的广告列表哦数据错误:${ret}")
                        }
                    } catch (e: Exception) {
                        AtGoUtil.logError("atGoGetAppInfo error:" + e)
                    }
                }
            }
        }

        /**
         * Posts only the shared device fields with an empty nested byzdjzan map, tagged with event
         * code "10003".
         */
        fun uploadLaunchEvent() {
            val map = buildParams(emptyMap())
            map["ekpajovavnsem"] = "10003"
            uploadLogData(map)
        }

        /**
         * Builds a new mutable map on every call, so callers can add top-level keys without
         * affecting other requests. The caller's map is nested whole under "byzdjzan" instead of
         * being merged, so its keys can never overwrite the device fields. The device values are
         * read from AtGoUtil at call time.
         */
        fun buildParams(map: Map<String, String>): MutableMap<String, Any> {
            val paramsMap: MutableMap<String, Any> = mutableMapOf(
                "jmzzdh" to AtGoUtil.appId,
                "mgaojcdcfgh" to AtGoUtil.appName,
                "wjleqfbjqh" to AtGoUtil.versionName,
                "angvlqafifkzb" to AtGoUtil.deviceId,
                "upvlij" to AtGoUtil.brand,
                "agpjevcvlbya" to AtGoUtil.sdkVersion,
                "qzaandrpxwgju" to "android",
                "exummhjvpnu" to AtGoUtil.osVersion,
            )
            paramsMap["byzdjzan"] = map
            return paramsMap
        }


    }
}
