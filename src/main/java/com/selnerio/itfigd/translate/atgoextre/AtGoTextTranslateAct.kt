/*
 * Text input screen where the user types text, picks a language pair, can have the text spoken,
 * and can open the result screen. initView sets hints, then listeners, then default languages,
 * then the play icon, and last requests the text interstitial, whose callback runs
 * onInterstitialFinished. sourceCode and targetCode are shared state. initLanguages and the
 * language-change listener write them, and the speak and next taps read them. Back and the title
 * back button both go through exitWithAd.
 */
package com.selnerio.itfigd.translate.atgoextre

import adcache.AdCacheManager
import adcache.AdSlots
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import base.BaseActivity
import com.google.android.ads.nativetemplates.TemplateView
import com.ittans.itfi.translate.R
import com.selnerio.itfigd.translate.app.AtApp
import com.selnerio.itfigd.translate.atgoutils.AtGoUtil
import app.translate.binding.TranslateBinding
import app.translate.ActivityTracker
import app.translate.TextTranslator

class AtGoTextTranslateAct : BaseActivity<TranslateBinding>(R.layout.at_layout_text_translate) {

    companion object {
        fun start(ctx: Context) {
            // When openNextUnopenedPage returns true, this screen is not started.
            if (AtGoUtil.openNextUnopenedPage(ctx)) return
            ctx.startActivity(Intent(ctx, AtGoTextTranslateAct::class.java))
        }
    }

    /**
     * Both stay empty until initLanguages runs, and the language listener replaces them after
     * that.
     */
    var sourceCode = ""
    var targetCode = ""

    override fun getNativeAdView(): TemplateView = binding.nativeAdView

    override fun initView() {
        initHints()
        initListeners()
        // initLanguages runs after the listener is registered, and it assigns both codes directly,
        // so they hold values whatever the selector reports.
        initLanguages()
        // The TextWatcher fires only on changes, so this call sets the icon for the empty field at
        // start.
        updatePlayButton()

        AdCacheManager.showInterstitialByType(AdSlots.inText, this) { onInterstitialFinished() }
    }

    override fun loadNativeAd() {
        super.loadNativeAd()
        AdCacheManager.showNative(AdSlots.naText, binding.nativeAdView)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The language selector gets the picker result here. Without this, a chosen language would
        // not reach it.
        binding.languageWeight.onLangChosen(requestCode, resultCode, data)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitWithAd()
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    fun initHints() {
        binding.titleWeight.setTitle(getLocalText(111))
        binding.inputEditText.setHint(getLocalText(-1, "Enter your text"))
    }

    fun initListeners() {
        binding.languageWeight.setOnLanguageChangeListener { first: String, second: String ->
            sourceCode = first
            targetCode = second
            // Only the source language name is shown in this label.
            binding.languageText.text = TextTranslator.getLanguageDisplayName(sourceCode)
        }

        binding.titleWeight.setOnBackListener {
            exitWithAd()
        }

        binding.inputEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) { updatePlayButton() }
        })

        binding.playIcon.setOnClickListener {
            // The text is spoken in the source language. When speechSynthesizer is null, the safe
            // call skips it and nothing happens.
            speechSynthesizer?.speak(sourceCode, binding.inputEditText.text.toString())
        }

        binding.tranNextIcon.setOnClickListener {
            // The text and both codes are read when the button is tapped, so the result screen
            // gets the current input.
            AtGoTextTranslateResultAct.start(
                activity,
                binding.inputEditText.text.toString(),
                sourceCode,
                targetCode
            )
        }

        binding.soundIcon.setOnClickListener { AtGoVoiceTranslateAct.start(activity) }

        binding.cameraIcon.setOnClickListener { AtVrTranslateAct.start(activity) }
    }

    fun initLanguages() {
        sourceCode = AtApp.language
        // The source comes from AtApp.language and the target is fixed to "en". If the app
        // language is "en", both sides start as "en".
        targetCode = "en"
        binding.languageWeight.setLanguages(AtApp.language, "en")
        binding.languageText.text = TextTranslator.getLanguageDisplayName(AtApp.language)
    }

    private fun updatePlayButton() {
        val text = binding.inputEditText.text
        // The trim means input of only spaces, such as "   ", shows the un-play icon, while "hi"
        // shows the played icon.
        val background = if (text.trim().isNotEmpty()) R.drawable.at_icon_played else R.drawable.at_icon_un_play
        binding.playIcon.setBackgroundResource(background)
    }

    private fun exitWithAd() {
        ActivityTracker.finishAllExceptMain()
        AdCacheManager.showInterstitialByType(AdSlots.inTextReturn, this)
    }
}
