/*
 * Shows a start language and an end language side by side and tracks which side is selected.
 * Tapping a side, or calling setLanguages, moves the highlight background to that side and stores
 * that side's key in the public selectedType. Other code can read selectedType to know which side
 * is active.
 */
package com.selnerio.itfigd.translate.atgoweight

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.ittans.itfi.translate.R

import constants.TranslationKeys

import app.translate.TextTranslator
import app.translate.binding.LeftRightBaseBinding

import base.inflate

class AtLangChangeWeight(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    // --- Language Selector State ---
    private val binding = inflate<LeftRightBaseBinding>(context, this, R.layout.at_go_language_change)
    /**
     * This starts as the start-language key, but nothing is highlighted at first, because init
     * never calls highlightSelection; the highlight appears only after setLanguages or a tap.
     */
    var selectedType: String = TranslationKeys.getTypeStartLangShortKey()

    init {
        binding.firstText.setOnClickListener { view -> selectStartLang(view) }
        binding.secondText.setOnClickListener { view -> selectEndLang(view) }
    }

    private fun selectStartLang(view: View) {
        // The order of these two lines doesn't matter: highlightSelection takes the key as an
        // argument and doesn't read selectedType.
        highlightSelection(TranslationKeys.getTypeStartLangShortKey())
        selectedType = TranslationKeys.getTypeStartLangShortKey()
    }

    private fun selectEndLang(view: View) {
        highlightSelection(TranslationKeys.getTypeEndLangShortKey())
        selectedType = TranslationKeys.getTypeEndLangShortKey()
    }

    /**
     * Sets current language selections
     */
    fun setLanguages(startShort: String, endShort: String, type: String) {
        binding.firstText.text = TextTranslator.getLanguageDisplayName(startShort)
        binding.secondText.text = TextTranslator.getLanguageDisplayName(endShort)
        // The type is stored as given. If it matches neither key, highlightSelection changes
        // nothing, and both backgrounds keep whatever state they had before.
        selectedType = type
        highlightSelection(selectedType)
    }

    fun highlightSelection(type: String) {
        // Highlight the selected side and clear the other one's background
        when {
            // Each branch sets one side's background and clears the other's, so exactly one side
            // shows the highlight after a recognised key.
            TextUtils.equals(type, TranslationKeys.getTypeStartLangShortKey()) -> {
                binding.firstText.setBackgroundResource(R.drawable.at_icon_chang_lan_item)
                binding.secondText.background = null
            }
            TextUtils.equals(type, TranslationKeys.getTypeEndLangShortKey()) -> {
                binding.secondText.setBackgroundResource(R.drawable.at_icon_chang_lan_item)
                binding.firstText.background = null
            }
        }
    }
}
