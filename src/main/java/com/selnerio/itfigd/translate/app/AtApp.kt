/*
 * Application class that prepares shared state before any screen runs. It gives itself to AtGoUtil
 * and AdCacheManager and decides whether this launch is the first. It then starts activity
 * tracking, text-to-speech, the stored language, the Facebook SDK, crash handling and a launch
 * event, and sets up notifications unless they are switched off. Its companion holds values that
 * other code reads, such as the current language and a language model parsed on demand.
 */
package com.selnerio.itfigd.translate.app

import android.app.Application
import android.text.TextUtils
import adcache.AdCacheManager
import app.net.NetClient
import app.translate.ActivityTracker
import app.translate.TextToSpeechHolder
import com.facebook.FacebookSdk
import com.selnerio.itfigd.translate.atgomodal.AtGoListBean
import com.selnerio.itfigd.translate.atgomodal.AtGoProInfoBean
import com.selnerio.itfigd.translate.atgoutils.AtGoUtil
import com.selnerio.itfigd.translate.atgoutils.AtGoUtil.Companion.atGoParToObj
import com.selnerio.itfigd.translate.atmodal.AtLanguageModal
import constants.PrefKeys
import crash.CrashHandler

class AtApp : Application() {

    companion object {
        private const val languageAsset: String = "language.json"
        private const val newInstallKey: String = "KEY_NEW_INSTALL"
        private const val notificationCountKey: String = "KEY_NOTIFICATION_COUNT"

        var language: String = "en"

        var enabled: Boolean = false

        /**
         * True only for the run in which the app starts for the first time; onCreate sets it.
         */
        var isNewInstall: Boolean = false
            private set

        var proInfoList: List<AtGoProInfoBean.ProInfoDataBean.ProInfoDetailBean.ProInfoItemBean.ProInfoSubItemBean.ProInfoPayloadBean.ProInfoAppBean.ProInfoExtensionBean>? = null

        var listBeans: List<AtGoListBean>? = null

        private var languageModal: AtLanguageModal? = null

        /**
         * The asset is parsed on the first call and the result is cached; if parsing gives null,
         * the field stays null and the next call parses again.
         */
        fun getLanguageModal(): AtLanguageModal? {
            if (languageModal == null) {
                languageModal = AtGoUtil.getContentFromAsset(languageAsset).atGoParToObj<AtLanguageModal>()
            }
            return languageModal
        }

        fun getNotificationCount(): Int {
            // A missing or non-numeric value reads as 0; for example, "3" gives 3 and "x" gives 0.
            return AtGoUtil.获取(notificationCountKey)?.toIntOrNull() ?: 0
        }

        fun setNotificationCount(count: Int) {
            AtGoUtil.保存(notificationCountKey, count.toString())
        }

        /**
         * Nothing in the app reads an install referrer, so the header carries an empty value.
         */
        fun getReferrer(): String {
            return ""
        }
    }

    override fun onCreate() {
        super.onCreate()
        AtGoUtil.context = this
        AdCacheManager.context = this
        // This is evaluated before the 保存 call with "1" on the same key, so the check sees the key
        // as it stood before this launch marked it.
        isNewInstall = TextUtils.isEmpty(AtGoUtil.获取(newInstallKey))
        AtGoUtil.保存(newInstallKey, "1")
        registerActivityLifecycleCallbacks(ActivityTracker())
        TextToSpeechHolder.init(this)
        val storedLanguage = AtGoUtil.获取(PrefKeys.getLanguageSimpleKey())
        // TextUtils.isEmpty is true for null as well, so the !! only runs on a non-empty value,
        // and with nothing stored the language stays "en".
        language = if (TextUtils.isEmpty(storedLanguage)) "en" else storedLanguage!!
        FacebookSdk.sdkInitialize(this)
        CrashHandler.install()
        NetClient.uploadLaunchEvent()
        // An empty switch preference means on; AtSettingsAct stores "1" when it is turned off.
        if (TextUtils.isEmpty(AtGoUtil.获取(PrefKeys.getNotificationSwitchKey()))) {
            AtGoUtil.setupNotifications(this)
        }
    }
}
