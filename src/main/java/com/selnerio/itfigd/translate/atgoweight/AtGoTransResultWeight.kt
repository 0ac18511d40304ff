package com.selnerio.itfigd.translate.atgoweight

import android.content.Context
import android.text.method.ScrollingMovementMethod
import android.util.AttributeSet
import android.view.View
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout

import com.ittans.itfi.translate.R
import com.selnerio.itfigd.translate.atgoextre.AtGoTextTranslateAct
import com.selnerio.itfigd.translate.atgoutils.AtGoUtil
import com.selnerio.itfigd.translate.atmodal.AtCollectionModal

import app.translate.SpeechSynthesizer
import app.translate.TextTranslator
import app.translate.binding.TranslateWeightBinding

import base.BaseActivity
import base.inflate

/**
 * Used to display source/target language items, source/target text, copy/collect actions and related operations.
 */
class AtGoTransResultWeight(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    /**
     * The layout is inflated into this view itself, so the bound views are children of this
     * ConstraintLayout.
     */
    private val binding = inflate<TranslateWeightBinding>(context, this, R.layout.at_layout_tranlate_weight) // Initialize ViewBinding
    var startLanShort = "" // Start language short key
    var endLanShort = ""  // End language short key
    var tranText = ""     // Text to translate
    /**
     * Assigned in init, so release() and the speak handlers never see it uninitialized.
     */
    lateinit var speechSynthesizer: SpeechSynthesizer
    var isCollect = false // Collection state
    var collectionItem: AtCollectionModal? = null // Collected data item

    init {
        // Required for getDrawingCache() in saveDrawingToCache() to return a bitmap of this view.
        isDrawingCacheEnabled = true // Enable drawing cache

        // --- Initialize UI states ---
        binding.firstText.movementMethod = ScrollingMovementMethod() // Enable scrolling for source text
        binding.thirdText.movementMethod = ScrollingMovementMethod()  // Enable scrolling for translated text

        // --- Initialize TTS engine ---
        speechSynthesizer = SpeechSynthesizer(context)

        // --- Set up click listeners ---
        binding.thirdContainer.setOnClickListener { view -> speakSourceText(view) }  // Play start text
        binding.fourthContainer.setOnClickListener { view -> speakTranslatedText(view) }  // Play end text
        binding.fifthContainer.setOnClickListener { view -> openTextTranslate(context,view) }  // Open full translate activity
        binding.secondContainer.setOnClickListener { view -> copyTranslation(context, view) }  // Copy translated text
        binding.firstContainer.setOnClickListener { view -> toggleCollection(view) }  // Toggle collection state
    }

    /**
     * Speaks the source text with the start language key.
     */
    private fun speakSourceText(view: View) {
        speechSynthesizer.speak(startLanShort, binding.firstText.text.toString())
    }

    /**
     * Speaks whatever thirdText shows with the target language key.
     */
    private fun speakTranslatedText(view: View) {
        speechSynthesizer.speak(endLanShort, binding.thirdText.text.toString())
    }

    private fun openTextTranslate(context: Context,view: View) {
        AtGoTextTranslateAct.start(context)
    }

    /**
     * Copies whatever thirdText currently shows. This button is hidden while the placeholder is
     * shown, so it only copies a result.
     */
    private fun copyTranslation(context: Context, view: View) {
        AtGoUtil.copyToClipboard(getTranslatedText())
        Toast.makeText(context, "Copy success", Toast.LENGTH_SHORT).show()
    }

    // ==================== Main Functionality ====================

    /**
     * Sets translation parameters and updates UI state
     * @param firstShort Short language key for the source language
     * @param endShort Short language key for the target language
     * @param text Text to be translated
     */
    fun showTranslation(firstShort: String, endShort: String, text: String) {
        // Keys and text are stored before runTranslation(), which reads these fields instead of
        // taking parameters.
        this.startLanShort = firstShort
        this.endLanShort = endShort
        this.tranText = text
        binding.secondText.text = TextTranslator.getLanguageDisplayName(startLanShort)
        binding.firstText.text = tranText
        binding.fourthText.text = TextTranslator.getLanguageDisplayName(endLanShort)
        binding.thirdText.text = "loading...,download language"
        // Speak-target, copy and collect stay hidden while thirdText holds the placeholder, so
        // none of them act on it.
        binding.fourthContainer.visibility = View.GONE
        binding.secondContainer.visibility = View.GONE
        binding.firstContainer.visibility = View.GONE
        runTranslation()
    }

    /**
     * Runs the translation and shows the result and actions after a delay.
     */
    fun runTranslation() {
        // The host context must be a BaseActivity, or the cast throws when the result arrives. The
        // result and the actions appear 1000 ms after the callback fires.
        TextTranslator.translateText(tranText, startLanShort, endLanShort,
            { translatedText ->
                (context as BaseActivity<*>).runAfterDelay(1000) {
                    binding.fourthContainer.visibility = View.VISIBLE
                    binding.secondContainer.visibility = View.VISIBLE
                    binding.firstContainer.visibility = View.VISIBLE
                    binding.thirdText.text = translatedText
                }
            })
    }

    /**
     * Returns the current source text
     */
    fun getSourceText(): String = binding.firstText.text.toString()

    /**
     * Returns the current translated text
     */
    fun getTranslatedText(): String = binding.thirdText.text.toString()

    /**
     * Toggles collection state and updates UI accordingly
     */
    private fun toggleCollection(view: View) {
        // The saved item snapshots both texts at tap time; later changes to the view don't update
        // it.
        if (!isCollect) {
            // Add to collection
            isCollect = true
            val item = AtCollectionModal(
                System.currentTimeMillis(), startLanShort, getSourceText(),
                endLanShort, getTranslatedText()
            )
            collectionItem = item
            AtGoUtil.addCollection(item)
            binding.firstIcon.setBackgroundResource(R.drawable.at_icon_collection_select)
        } else {
            // Remove from collection
            isCollect = false
            // collectionItem is only set in the branch above, so this passes null if isCollect was
            // set true from outside.
            AtGoUtil.deleteCollection(collectionItem?.id)
            binding.firstIcon.setBackgroundResource(R.drawable.at_icon_collection_unselect)
        }
    }

    /**
     * Generates cache path for current drawing
     */
    fun saveDrawingToCache(): String {
        // Captures the view as last drawn, which relies on the drawing cache being enabled in
        // init.
        return AtGoUtil.saveBitmapToCache(getDrawingCache())
    }

    /**
     * Release resources used by TTS engine
     */
    fun release() {
        speechSynthesizer.release()
    }
}
