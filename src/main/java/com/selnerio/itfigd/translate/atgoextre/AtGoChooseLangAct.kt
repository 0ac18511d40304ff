/*
 * Language picker that is started for a result. The intent carries the start language, the end
 * language and a mode. The mode decides whether the full language list is shown with the swap bar
 * hidden, or only the supported list. Tapping a row, or the title back button in the start or end
 * modes, returns a language under LANG_DATA_KEY with result code 200, together with a type taken
 * either from the mode or from the swap bar. startLang, endLang and actType live in the companion
 * object, so every instance shares them and each launch overwrites them.
 */
package com.selnerio.itfigd.translate.atgoextre

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import adcache.AdCacheManager
import adcache.AdSlots
import app.translate.adapter.LanguageAdapter
import base.BaseActivity
import com.google.android.ads.nativetemplates.TemplateView
import com.ittans.itfi.translate.R
import com.selnerio.itfigd.translate.atmodal.AtLangModal
import constants.TranslationKeys
import app.translate.binding.ChooseLangBaseBinding
import app.translate.TextTranslator

class AtGoChooseLangAct : BaseActivity<ChooseLangBaseBinding>(R.layout.at_layout_choose_lang) {
    /**
     * Built on first use in setupList; its list begins empty and is filled there.
     */
    private val adapter by lazy {
        LanguageAdapter(activity, mutableListOf<AtLangModal>())
    }

    override fun getNativeAdView(): TemplateView {
        return binding.atNativeAd
    }

    override fun initView() {
        // Must run first, because setupViews, setupList and finishWithLang all read the values it
        // sets.
        readIntentExtras()
        setupViews()
        setupList()
        setupBackButton()
        setupAd()
    }

    override fun loadNativeAd() {
        super.loadNativeAd()
        AdCacheManager.showNative(AdSlots.naChooseLang, binding.atNativeAd)
    }

    /** 系统返回键按取消处理，直接关闭当前页面。 */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Any source other than "1" skips the result branch in closePicker.
            closePicker("2")
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun setupBackButton() {
        binding.titleWeight.setOnBackListener { closePicker("1") }
    }

    private fun setupViews() {
        binding.titleWeight.setTitle(getLocalText(118))
        binding.langChangeWeight.setLanguages(startLang, endLang, actType)
        if (TextUtils.equals(actType, TranslationKeys.getTypeLangChooseKey()))
            binding.langChangeWeight.visibility = View.GONE
    }

    private fun setupList() {
        // Example: when actType equals the lang-choose key, the full list is loaded and the swap
        // bar was hidden in setupViews. Any other type loads only the supported languages.
        val datas = if (TextUtils.equals(actType, TranslationKeys.getTypeLangChooseKey()))
            TextTranslator.getLanguages()
        else TextTranslator.getSupportedLanguages()
        binding.recyclerList.layoutManager =
            LinearLayoutManager(this)
        binding.recyclerList.adapter = adapter
        adapter.data.addAll(datas)
        // Needed because the list was changed directly, not through an adapter method that
        // notifies.
        adapter.notifyDataSetChanged()
        adapter.setListener { langModal -> this.finishWithLang(langModal) }
    }

    /** 处理返回："1" 时按当前类型回传起始或目标语言，否则直接关闭；随后展示返回广告。 */
    private fun closePicker(source: String) {
        // "1" returns the language already set for the start or end side, so the caller still gets
        // a result. In the full-list mode it closes without one, like the back key.
        if (source == "1") {
            if (TextUtils.equals(actType, TranslationKeys.getTypeStartLangShortKey())) {
                finishWithLang(AtLangModal(startLang))
            } else if (TextUtils.equals(actType, TranslationKeys.getTypeEndLangShortKey())) {
                finishWithLang(AtLangModal(endLang))
            } else {
                finish()
            }
        } else {
            finish()
        }
        // Runs after finish() is requested. The activity is not destroyed at once, so it can still
        // host the ad.
        AdCacheManager.showInterstitialByType(AdSlots.inChooseLangReturn, this)
    }

    private fun setupAd() {
        AdCacheManager
            .showInterstitialByType(AdSlots.inChooseLang, this) { this.onInterstitialFinished() }
    }

    private fun readIntentExtras() {
        // Missing extras fall back to "en" for both sides and to the start-language type.
        startLang = intent.getStringExtra(START_KEY) ?: "en"
        endLang = intent.getStringExtra(END_KEY) ?: "en"
        actType = intent.getStringExtra(ACT_TYPE_KEY) ?: TranslationKeys.getTypeStartLangShortKey()
    }

    /**
     * Reuses the launching intent as the result and overwrites its type extra. Outside the
     * lang-choose mode, the type comes from the swap bar's current selection, which may differ
     * from the type the screen was opened with.
     */
    private fun finishWithLang(pickLang: AtLangModal) {
        if (actType == TranslationKeys.getTypeLangChooseKey()) {
            intent.putExtra(ACT_TYPE_KEY, TranslationKeys.getTypeLangChooseKey())
        } else {
            intent.putExtra(ACT_TYPE_KEY, binding.langChangeWeight.selectedType)
        }
        intent.putExtra(LANG_DATA_KEY, pickLang)
        // The result code is 200, not RESULT_OK, so callers must compare against resultCodeValue.
        setResult(RESULT_CODE, intent)
        finish()
    }

    companion object {
        private val ACT_TYPE_KEY: String = "ACT_TYPE"
        private val END_KEY: String = "EXTER_END"
        private var LANG_DATA_KEY: String = "LAND_DATA"
        private val REQUEST_CODE: Int = 100
        private val RESULT_CODE: Int = 200
        private val START_KEY: String = "EXTER_START"

        /**
         * Kept in the companion object, so these outlive the activity and hold the values from the
         * last launch.
         */
        private var startLang: String = ""
        private var endLang: String = ""
        private var actType: String = ""

        /**
         * Callers should match `requestCodeValue` (100) and `resultCodeValue` (200), then read the
         * language from `langDataExtra`.
         */
        fun start(activity: Activity, start: String, end: String, type: String) {
            val intent = Intent(activity, AtGoChooseLangAct::class.java)
            intent.putExtra(startExtra, start)
            intent.putExtra(endExtra, end)
            intent.putExtra(actTypeExtra, type)
            activity.startActivityForResult(intent, requestCodeValue)
        }

        /**
         * Expose the private keys and codes, so callers build and read intents with the same names
         * this screen uses.
         */
        val startExtra get() = START_KEY
        val endExtra get() = END_KEY
        val actTypeExtra get() = ACT_TYPE_KEY
        val langDataExtra get() = LANG_DATA_KEY
        val requestCodeValue get() = REQUEST_CODE
        val resultCodeValue get() = RESULT_CODE
    }
}
