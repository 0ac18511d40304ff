/*
 * Holds at most one ad for one slot, plus a timestamp and a loading flag that decide when a refill
 * is allowed. The expected order is canCache, then markLoading while requesting, then setAd with
 * the result, which clears loading. take hands the ad out and zeroes the timestamp.
 */
package adcache

import android.text.TextUtils
import app.net.NetClient
import com.selnerio.itfigd.translate.atgoutils.AtGoUtil
import java.util.LinkedList

class AdCache<T>(
    private val type: String,
    private val ttlHours: Int,
) {
    var adId = ""
    private val ads = LinkedList<T>()

    private var loading = false

    private var cachedAt: Long = 0

    //广告是否有效
    fun isValid(): Boolean = (System.currentTimeMillis() - cachedAt) < ttlHours * 60 * 60 * 1000

    //广告当前是否可用
    fun isAvailable() = hasAds() && isValid()

    //是否可以开始缓存
    fun canCache(): Boolean {
        if (TextUtils.isEmpty(adId)) {
            AtGoUtil.logDebug("$type,$adId adId为空，不缓存广告")
            NetClient.logMessage("$type adId is null")
            return false
        }
        //广告可用，不更新广告
        if (isAvailable()) {
            AtGoUtil.logDebug("$type,$adId 广告有效，不缓存广告")
            return false
        }
        //广告正在更新，不缓存广告
        if (loading) {
            AtGoUtil.logDebug("$type,$adId 广告正在缓存中，不缓存广告")
            return false
        }
        return true
    }

    fun take(): T? {
        // Zeroing the timestamp makes isValid false at once, so canCache allows a new load after
        // any take.
        cachedAt = 0
        if (ads.size > 0) {
            return ads.remove()
        }
        return null
    }

    fun setAd(ad: T?) {
        if (ad == null) {
            AtGoUtil.logDebug("$type" + "添加的广告为null")

            ads.clear()
            loading = false
            cachedAt = 0
        } else {
            ads.clear()
            ads.add(ad)
            loading = false
            cachedAt = System.currentTimeMillis()
        }
    }

    fun markLoading() {
        loading = true
        AtGoUtil.logDebug("$type 正在请求中")
    }

    fun hasAds() = !ads.isEmpty()

    override fun toString(): String {
        return "$type,$adId,广告可用：${isAvailable()},有广告：${hasAds()},广告个数：${ads.size},广告有效：${isValid()},加载中：$loading,缓存时间：$cachedAt"
    }
}
