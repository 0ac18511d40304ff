/*
 * Shows the result for one text and language pair, passed in by start as three extras. start
 * writes the extras with TranslationKeys getters and readExtras reads them back with the same
 * getters. readExtras must run before bindResult, because bindResult uses the fields it fills.
 * Sharing captures the result view as an image, and the result interstitial is requested last.
 */
package com.selnerio.itfigd.translate.atgoextre

import adcache.AdCacheManager
import adcache.AdSlots
import android.content.Context
import android.content.Intent
import base.BaseActivity
import com.google.android.ads.nativetemplates.TemplateView
import com.ittans.itfi.translate.R
import com.selnerio.itfigd.translate.atgoutils.AtGoUtil
import constants.TranslationKeys
import app.translate.binding.TranslateResultBinding

/**
 * Shows a translation of the text and codes passed to start. A change made in the
 * language selector updates only the stored codes.
 */
class AtGoTextTranslateResultAct: BaseActivity<TranslateResultBinding>(R.layout.at_layout_text_translate_result) {

    companion object {
        fun start(c: Context, text: String, startCode: String, endCode: String) {
            c.startActivity(Intent(c, AtGoTextTranslateResultAct::class.java).apply {
                putExtra(TranslationKeys.getTranTextKey(), text)
                putExtra(TranslationKeys.getTypeStartLangShortKey(), startCode)
                putExtra(TranslationKeys.getTypeEndLangShortKey(), endCode)
            })
        }
    }

    private var inputText = ""
    var startCode = ""
    var endCode = ""

    override fun getNativeAdView(): TemplateView = binding.nativeAdView

    override fun initView() {
        // The order matters: fields, then the view, then share, the language listener and the ad.
        readExtras()
        bindResult()
        setupShare()

        binding.languageWeight.setOnLanguageChangeListener { startShort: String, endShort: String ->
            startCode = startShort
            endCode = endShort
        }

        setupAd()
    }

    override fun loadNativeAd() {
        super.loadNativeAd()
        AdCacheManager.showNative(AdSlots.naTextReport, binding.nativeAdView)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Picker results are forwarded to the language selector so a chosen language reaches it.
        binding.languageWeight.onLangChosen(requestCode, resultCode, data)
    }

    fun setupShare() {
        // The drawing is captured on each tap, so the share holds whatever the result view shows
        // at that moment.
        binding.titleWeight.setOnShareListener {
            AtGoUtil.shareFile(
                activity,
                binding.tranResultWeight.saveDrawingToCache(),
                "image/*"
            )
        }
    }

    fun readExtras() {
        // Each missing extra becomes "", so showTranslation can receive empty text or empty codes.
        inputText = intent.getStringExtra(TranslationKeys.getTranTextKey()) ?: ""
        startCode = intent.getStringExtra(TranslationKeys.getTypeStartLangShortKey()) ?: ""
        endCode = intent.getStringExtra(TranslationKeys.getTypeEndLangShortKey()) ?: ""
    }

    fun bindResult() {
        binding.languageWeight.setLanguages(startCode, endCode)
        binding.tranResultWeight.showTranslation(startCode, endCode, inputText)
    }

    fun setupAd() {
        // onInterstitialFinished runs only from this callback.
        AdCacheManager.showInterstitialByType(AdSlots.inTextResult, this) { onInterstitialFinished() }
    }
}
