/*
 * Shows one recognized text and its translation. start packs the text and both language codes into
 * the intent, readIntentExtras reads them back under the same TranslationKeys keys, and
 * setupContent hands them to the language and result widgets. initView must keep this order, since
 * setupContent reads the fields readIntentExtras fills. Sharing sends the result widget's drawn
 * image.
 */
package com.selnerio.itfigd.translate.atgoextre

import android.content.Context
import android.content.Intent
import android.view.View

import com.google.android.ads.nativetemplates.TemplateView
import com.ittans.itfi.translate.R
import com.selnerio.itfigd.translate.atgoutils.AtGoUtil

import app.translate.binding.TransResultLayoutBindingBase
import constants.TranslationKeys

import base.BaseActivity

class AtVrTranslateResultAct: BaseActivity<TransResultLayoutBindingBase>(R.layout.at_layout_vr_translate_result) {
    /**
     * Empty until readIntentExtras runs; a missing extra leaves its field empty.
     */
    var startLang = ""
    var endLang = ""
    var sourceText = ""
    /**
     * Unlike the camera screen, this one supplies a native ad view from its layout.
     */
    override fun getNativeAdView(): TemplateView {
        return binding.atNativeAd
    }

    override fun initView() {
        readIntentExtras()
        setupContent()
        setupListeners()
    }

    /**
     * Passed on so atTransResultWeight releases its speech engine when the activity pauses.
     */
    override fun onPause() {
        super.onPause()
        binding.atTransResultWeight.release()
    }

    fun setupListeners() {
        binding.atTitleWeight.setOnShareListener {
            AtGoUtil.shareFile(
                activity,
                binding.atTransResultWeight.saveDrawingToCache(), "image/*"
            )
        }

        binding.atCamera.setOnClickListener{onCameraClick(it)}
    }

    /**
     * Opens a new camera screen instead of finishing this one. AtVrTranslateAct.start may launch
     * nothing when AtGoUtil.openNextUnopenedPage is true.
     */
    private fun onCameraClick(view: View) {
        AtVrTranslateAct.start(activity)
    }

    companion object{
        /**
         * Keys must match those in readIntentExtras; startLanShort and endLanShort become
         * startLang and endLang there.
         */
        fun start(context: Context, startLanShort: String, endLanShort: String, text: String){
            val intent = Intent(context, AtVrTranslateResultAct::class.java)
            intent.putExtra(TranslationKeys.getTranTextKey(), text)
            intent.putExtra(TranslationKeys.getStartLangShortKey(), startLanShort)
            intent.putExtra(TranslationKeys.getEndLangShortKey(), endLanShort)
            context.startActivity(intent)
        }
    }

    fun readIntentExtras() {
        startLang = intent.getStringExtra(TranslationKeys.getStartLangShortKey()) ?: ""
        endLang = intent.getStringExtra(TranslationKeys.getEndLangShortKey()) ?: ""
        sourceText = intent.getStringExtra(TranslationKeys.getTranTextKey()) ?: ""
    }

    fun setupContent() {
        // Uses the same local text id 112 as the camera screen's title.
        binding.atTitleWeight.setTitle(getLocalText(112))
        binding.atLangWeight.setLanguages(startLang, endLang)
        binding.atTransResultWeight.showTranslation(startLang, endLang, sourceText)
    }
}
