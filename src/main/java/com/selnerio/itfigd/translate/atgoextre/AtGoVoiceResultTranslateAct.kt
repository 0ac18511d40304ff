/*
 * Shows a finished voice translation on screen. `start` packs the text and both language codes
 * into the intent, and `initView` reads them back. It then fills the result card and language
 * widget, wires the share, back and record buttons, initializes the Speech library and requests an
 * interstitial. The back key and the title's back button both go through `exitWithAd`, which
 * finishes every tracked activity before requesting the return interstitial.
 */
package com.selnerio.itfigd.translate.atgoextre

import android.content.Context
import android.content.Intent
import android.speech.tts.TextToSpeech
import android.text.TextUtils
import android.view.KeyEvent
import adcache.AdCacheManager
import adcache.AdSlots
import base.BaseActivity
import com.google.android.ads.nativetemplates.TemplateView
import com.ittans.itfi.translate.R
import com.selnerio.itfigd.translate.atgoutils.AtGoUtil
import constants.TranslationKeys
import app.translate.binding.TransResultBaseBinding
import app.translate.ActivityTracker
import net.gotev.speech.Speech

class AtGoVoiceResultTranslateAct:BaseActivity<TransResultBaseBinding>(R.layout.at_layout_voice_translate_result) {

    companion object {

        /**
         * All three values travel as string extras under the same keys that `readIntentExtras`
         * reads back.
         */
        fun start(context: Context, text: String, startCode: String, endCode: String) {
            val intent = Intent(context, AtGoVoiceResultTranslateAct::class.java)
            intent.putExtra(TranslationKeys.getTranTextKey(), text)
            intent.putExtra(TranslationKeys.getTypeStartLangShortKey(), startCode)
            intent.putExtra(TranslationKeys.getTypeEndLangShortKey(), endCode)
            context.startActivity(intent)
        }
    }

    /**
     * Never left empty after `readIntentExtras`, because a blank text is swapped for a fixed
     * placeholder message.
     */
    private var tranText:String = ""

    private var startLang:String = ""
    private var endLang:String = ""

    /**
     * Order matters: readIntentExtras must run first, because showResultCard and bindLanguages
     * read the fields it fills, which are "" until then.
     */
    override fun initView() {
        readIntentExtras()
        setupShareAction()
        showResultCard()
        bindListeners()
        bindLanguages()
        // The callback only logs the init status, and nothing else on this screen checks it.
        Speech.init(this, packageName) { status ->
            //初始化回调
            if (status == TextToSpeech.ERROR) {
                AtGoUtil.logDebug("Speech初始化ERROR")
            } else if (status == TextToSpeech.SUCCESS) {
                AtGoUtil.logDebug("Speech初始化成功")
            } else {
                AtGoUtil.logDebug("Speech初始化$status")
            }
        }
        // Runs last, after the views are filled, and passes `onInterstitialFinished` as the ad
        // callback.
        setupAd()
    }

    override fun getNativeAdView(): TemplateView? {
        return binding.nativeAdView
    }

    override fun loadNativeAd() {
        AdCacheManager.showNative(
            AdSlots.naVoiceResult,
            binding.nativeAdView
        )
    }

    /**
     * Returning true consumes the back key, so the default finish never runs and leaving always
     * goes through `exitWithAd`.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitWithAd()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    fun setupAd() {
        AdCacheManager.showInterstitialByType(
            AdSlots.inVoiceResult,
            this
        ) {
            onInterstitialFinished()
        }
    }

    fun bindLanguages() {
        binding.langWeight.setLanguages(startLang, endLang)
    }

    fun exitWithAd() {
        // Tracked activities are finished first, and only then is the return interstitial
        // requested with this activity as its host.
        ActivityTracker.finishAll()
        AdCacheManager.showInterstitialByType(
            AdSlots.inVoiceResultReturn, this)
    }

    fun bindListeners() {
        binding.titleWeight.setOnBackListener { exitWithAd() }
        // Opens a new recording screen, unless openNextUnopenedPage in that start method takes over
        // and opens something else.
        binding.recognizeIcon.setOnClickListener { AtGoVoiceTranslateAct.start(activity) }
    }

    fun readIntentExtras() {
        // Each missing extra falls back to "", so an intent built without `start` gives empty
        // language codes.
        tranText = intent.getStringExtra(TranslationKeys.getTranTextKey()) ?: ""
        startLang = intent.getStringExtra(TranslationKeys.getTypeStartLangShortKey()) ?: ""
        endLang = intent.getStringExtra(TranslationKeys.getTypeEndLangShortKey()) ?: ""
        // Covers both a missing extra and an empty string passed to `start`.
        if (TextUtils.isEmpty(tranText)) {
            tranText = "No text translation available"
        }
    }

    fun showResultCard() {
        binding.transResultWeight.showTranslation(startLang, endLang, tranText)
    }

    fun setupShareAction() {
        binding.titleWeight.setTitle(getLocalText(133))
        binding.titleWeight.setOnShareListener {
            // The card is snapshotted at click time, so the shared image matches what is currently
            // shown.
            AtGoUtil.shareFile(
                activity,
                binding.transResultWeight.saveDrawingToCache(),
                "image/*"
            )
        }
    }
}
