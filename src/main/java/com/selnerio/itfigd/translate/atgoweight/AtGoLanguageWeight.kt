/*
 * Shows a source and a target language with a swap control between them, and reports every change
 * as a pair of short codes. setLanguages seeds both codes and their display names. Tapping either
 * name opens AtGoChooseLangAct with a key telling which side is being picked, and the host must
 * pass the returned result into onLangChosen. The swap button and onLangChosen both update the
 * stored codes and labels and then call the listener registered through
 * setOnLanguageChangeListener.
 */
package com.selnerio.itfigd.translate.atgoweight

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import base.inflate
import app.translate.binding.LangSwitchBaseBinding
import com.ittans.itfi.translate.R
import com.selnerio.itfigd.translate.atgoextre.AtGoChooseLangAct
import com.selnerio.itfigd.translate.atmodal.AtLangModal
import constants.TranslationKeys
import app.translate.TextTranslator

/**
 * 语言组件
 */
class AtGoLanguageWeight : ConstraintLayout {

    private val binding = inflate<LangSwitchBaseBinding>(context, this, R.layout.at_layout_language_weight)

    private var firstLangShort = ""
    private var secondLangShort = ""

    private var languageChangeListener: ((String, String) -> Unit)? = null
    /**
     * Set once from the layout attribute in the constructor; nothing here changes it later.
     */
    private var enabled = true

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {

        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.AtGoLanguageWeight
        )
        // Reads the atEnabled attribute, and a missing attribute means enabled. Disabling only
        // switches to gray backgrounds and turns every click into a no-op.
        enabled = typedArray.getBoolean(R.styleable.AtGoLanguageWeight_atEnabled, true)
        typedArray.recycle()
        if (enabled) {
            binding.icon.setBackgroundResource(R.drawable.at_change_lang_bg)
            binding.firstText
                .setBackgroundResource(R.drawable.at_icon_change_laung)
        } else {
            binding.icon.setBackgroundResource(R.drawable.at_change_lang_bg_gray)
            binding.firstText
                .setBackgroundResource(R.drawable.at_icon_change_laung_dan)
        }


        binding.firstText.setOnClickListener {
            if(!enabled){
                return@setOnClickListener
            }
            // 交换文本和 简称
            val tempShort = firstLangShort
            firstLangShort = secondLangShort
            secondLangShort = tempShort
            // Swap example: with codes en and fr shown by their names, one tap leaves fr first and
            // en second, and the listener receives (fr, en).
            val tempText = binding.secondText.text
            binding.secondText.text = binding.thirdText.text
            binding.thirdText.text = tempText

            languageChangeListener?.invoke(firstLangShort, secondLangShort)
        }

        binding.secondText.setOnClickListener {
            if(!enabled){
                return@setOnClickListener
            }
            // The chooser is started with both current codes. The last argument marks this as a
            // choice for the first language, and onLangChosen matches on the same key.
            AtGoChooseLangAct.start(
                context as Activity,
                firstLangShort, secondLangShort,
                TranslationKeys.getTypeStartLangShortKey()
            )
        }

        binding.thirdText.setOnClickListener {
            if(!enabled){
                return@setOnClickListener
            }
            AtGoChooseLangAct.start(
                context as Activity,
                firstLangShort, secondLangShort,
                TranslationKeys.getTypeEndLangShortKey()
            )
        }
    }

    /**
     * 初始化 语言
     */
    fun setLanguages(firstLanShort: String, secondLanShort: String) {
        firstLangShort = firstLanShort
        secondLangShort = secondLanShort
        binding.secondText.text = TextTranslator.getLanguageDisplayName(firstLanShort)
        binding.thirdText.text = TextTranslator.getLanguageDisplayName(secondLanShort)
    }

    /**
     * Only one listener is kept, so a later call replaces the earlier one.
     */
    fun setOnLanguageChangeListener(listener: ((String, String) -> Unit)) {
        this.languageChangeListener = listener
    }

    /**
     * requestCode is not checked; only resultCode and the type extra decide what happens. A
     * matching result whose type fits neither key changes nothing but still invokes the listener
     * with the current codes.
     */
    fun onLangChosen(requestCode: Int, resultCode: Int, intent: Intent?) {
        if (resultCode == AtGoChooseLangAct.resultCodeValue) {
            val lanType = intent?.getStringExtra(AtGoChooseLangAct.actTypeExtra)
            val chosenLang =
                intent?.getSerializableExtra(AtGoChooseLangAct.langDataExtra) as AtLangModal
            if (TextUtils.equals(lanType, TranslationKeys.getTypeStartLangShortKey())) {
                firstLangShort = chosenLang.simpleName
                binding.secondText.text = chosenLang.getDisplayName()
            } else if (TextUtils.equals(lanType, TranslationKeys.getTypeEndLangShortKey())) {
                secondLangShort = chosenLang.simpleName
                binding.thirdText.text = chosenLang.getDisplayName()
            }

            languageChangeListener?.invoke(firstLangShort, secondLangShort)
        }
    }
}
