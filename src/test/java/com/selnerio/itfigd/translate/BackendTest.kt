/*
 * Robolectric tests of the app's traffic to a local backend. Each test starts BackendServer on a
 * free port and points the atgo.baseUrl system property at it. It then drives NetClient, AtApp and
 * AdCacheManager and checks both the requests the server recorded and the state the responses left
 * behind. BackendServer.set shapes the server's answers (config values, status, the ad list), and
 * the api/received endpoint returns every recorded request with its path, headers and body.
 * Replies arrive asynchronously, so waitFor alternates idling the main looper with short sleeps
 * until a condition holds. Teardown restores the property and resets the singleton fields so later
 * tests start from defaults.
 */
package com.selnerio.itfigd.translate

import adcache.AdCacheManager
import android.os.Looper
import app.net.NetClient
import backend.BackendServer
import com.google.gson.Gson
import com.selnerio.itfigd.translate.app.AtApp
import com.selnerio.itfigd.translate.atgoextre.AtGoMainActivity
import com.selnerio.itfigd.translate.atgoutils.AtGoUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.math.BigInteger
import java.net.URL
import java.security.MessageDigest

@RunWith(RobolectricTestRunner::class)
class BackendTest {
    private lateinit var url: String
    /**
     * Captured when the test instance is built, before startServer overwrites it, so stopServer
     * can restore the JVM's earlier value or clear it if there was none.
     */
    private val previousUrl: String? = System.getProperty("atgo.baseUrl")

    @Before
    fun startServer() {
        // Port 0 lets the server choose a free port; paths such as api/received are appended
        // directly to the returned base URL.
        url = BackendServer.start(0)
        System.setProperty("atgo.baseUrl", url)
    }

    @After
    fun stopServer() {
        BackendServer.stop()
        if (previousUrl == null) System.clearProperty("atgo.baseUrl") else System.setProperty("atgo.baseUrl", previousUrl)
        AtApp.proInfoList = null
        AtApp.listBeans = null
        // Resets the AdCacheManager fields that tests change, so one test's config cannot leak
        // into the next.
        AdCacheManager.apply {
            isEnabled = true; loadRequestTimeout = 15000; interCacheType = "1"; interStepShow = 1; clickNum = 3
            nativeShowLimit = 8; nativeRefreshTime = 8000L; ouMenJumpStep = 8; cacheBeforeOpenClose = "1"; priceFilter = 0.0
        }
    }

    /**
     * Polls for up to 10 seconds, idling the main looper between 20 ms sleeps so posted callbacks
     * run. The final assert fails the test if the condition never held.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(done())
    }

    @Suppress("UNCHECKED_CAST")
    private fun received() = Gson().fromJson(URL(url + "api/received").readText(), List::class.java) as List<Map<String, Map<String, Any?>>>

    // Every request carries the signed headers, Authorization = md5(appId + packageName + aesKey + timeout).
    private fun assertAllSigned() {
        val pkg = RuntimeEnvironment.getApplication().packageName
        for (request in received()) {
            val h = request["headers"]!!
            assertEquals(pkg, h["packageName"])
            // Referer must be sent as an empty string, and hallmark must carry the fixed value.
            assertEquals("", h["Referer"])
            assertEquals("101", h["hallmark"])
            // The timeout is read back from the request itself, so the check holds for whatever
            // value the client sent. %032x left-pads the hex digest, so a digest that begins with
            // a zero byte still yields 32 characters.
            val md5 = MessageDigest.getInstance("MD5").digest((AtGoUtil.appId + pkg + AtGoUtil.aesKey + h["timeout"]).toByteArray())
            assertEquals(String.format("%032x", BigInteger(1, md5)), h["Authorization"])
        }
    }

    @Test
    fun launchAndRevenueEventsReachServerSigned() {
        // The home screen's native slot shows a cached ad, whose paid event (0 micros) is uploaded.
        AdCacheManager.initAdIds()
        AdCacheManager.cacheNativeAd {}
        // Idling lets the native load finish before home is built.
        shadowOf(Looper.getMainLooper()).idle()
        Robolectric.buildActivity(AtGoMainActivity::class.java).setup()
        // The launch event is the one AtApp.onCreate sent at the app's start.
        waitFor { received().map { it["body"]?.get("ekpajovavnsem") }.containsAll(listOf("10003", "10001")) }
        // single() also asserts that the 10001 event was sent exactly once.
        val revenue = received().single { it["body"]?.get("ekpajovavnsem") == "10001" }
        assertEquals(mapOf("value" to "0"), revenue["body"]!!["byzdjzan"])
        // Every event goes to the one endpoint and is told apart only by the ekpajovavnsem code in
        // its body.
        assertTrue(received().all { it["path"].toString() == "/api/log" })
        assertAllSigned()
    }

    @Test
    fun configFromServerSetsStepAndCaps() {
        // Config comes back as name/value pairs in AtApp.proInfoList, with cofqxd holding the name
        // and ilkdurshcly the value as a string. fetchAppInfo turns those pairs into
        // AdCacheManager fields.
        BackendServer.set("config.atGoInterStepShow", "4")
        BackendServer.set("config.atGoClickNum", "7")
        BackendServer.set("config.atGoNativeShowNum", "9")
        BackendServer.set("config.loadRequestOutTime", "20")
        BackendServer.set("config.priceFilterValue", "0.5")
        NetClient.fetchAppInfo()
        // priceFilter is the field waited on because it changes only after the response has been
        // applied.
        waitFor { AdCacheManager.priceFilter == 0.5 }
        assertEquals("4", AtApp.proInfoList!!.single { it.cofqxd == "atGoInterStepShow" }.ilkdurshcly)
        assertEquals(4, AdCacheManager.interStepShow)
        assertEquals(7, AdCacheManager.clickNum)
        assertEquals(9, AdCacheManager.nativeShowLimit)
        // loadRequestOutTime is given in seconds and stored in milliseconds, so 20 becomes 20000.
        assertEquals(20000, AdCacheManager.loadRequestTimeout)
        // No refresh-time key was set, so the field keeps 8000 ms.
        assertEquals(8000L, AdCacheManager.nativeRefreshTime)
        assertAllSigned()
    }

    @Test
    fun configWithoutSuccessIsIgnored() {
        // A status other than a success makes the client drop the whole response.
        BackendServer.set("status", "failed")
        AtApp.proInfoList = null
        AdCacheManager.interStepShow = 5
        NetClient.fetchAppInfo()
        // This waits only until the request reaches the server. The sleep and idle that follow
        // give the reply time to be handled, so unchanged state afterwards means it was ignored
        // rather than not yet applied.
        waitFor { received().any { it["path"].toString() == "/api/pro_info" } }
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, AtApp.proInfoList)
        assertEquals(5, AdCacheManager.interStepShow)
    }

    @Test
    fun unparsableConfigValuesFallBackToDefaults() {
        // Bad values produce defaults, not the previous values. "abc" gives clickNum 3, an empty
        // value gives nativeShowLimit 6, and "1.5" gives loadRequestTimeout 15000.
        BackendServer.set("config.atGoClickNum", "abc")
        BackendServer.set("config.atGoNativeShowNum", "")
        BackendServer.set("config.loadRequestOutTime", "1.5")
        BackendServer.set("config.priceFilterValue", "0.75")
        // Non-default starting values prove that the defaults were actually written and not just
        // left in place.
        AdCacheManager.clickNum = 7
        AdCacheManager.nativeShowLimit = 9
        AdCacheManager.loadRequestTimeout = 1
        NetClient.fetchAppInfo()
        waitFor { AdCacheManager.priceFilter == 0.75 }
        assertEquals(3, AdCacheManager.clickNum)
        assertEquals(6, AdCacheManager.nativeShowLimit)
        assertEquals(15000, AdCacheManager.loadRequestTimeout)
    }

    @Test
    fun adListFromServerTurnsCachingOnAndAnEmptyOneOff() {
        // The ad list is comma-separated. A non-empty list switches AdCacheManager on and is
        // stored in AtApp.listBeans in server order.
        BackendServer.set("ads", "open,inter")
        AdCacheManager.isEnabled = false
        NetClient.fetchAdData()
        waitFor { AdCacheManager.isEnabled }
        assertEquals(listOf("open", "inter"), AtApp.listBeans!!.map { it.name })
        assertAllSigned()

        // An empty list switches caching off and leaves listBeans empty rather than null.
        BackendServer.set("ads", "")
        AdCacheManager.isEnabled = true
        NetClient.fetchAdData()
        waitFor { !AdCacheManager.isEnabled }
        assertEquals(0, AtApp.listBeans!!.size)
    }
}
