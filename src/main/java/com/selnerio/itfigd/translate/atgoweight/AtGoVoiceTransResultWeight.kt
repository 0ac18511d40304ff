package com.selnerio.itfigd.translate.atgoweight

import android.content.Context
import android.text.method.ScrollingMovementMethod
import android.util.AttributeSet
import android.view.View
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout

import com.ittans.itfi.translate.R
import com.selnerio.itfigd.translate.atgoutils.AtGoUtil
import com.selnerio.itfigd.translate.atmodal.AtCollectionModal

import app.translate.SpeechSynthesizer
import app.translate.TextTranslator
import app.translate.binding.ResultCardBaseBinding

import base.BaseActivity
import base.inflate

class AtGoVoiceTransResultWeight(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    private val binding = inflate<ResultCardBaseBinding>(context, this, R.layout.at_layout_voice_tranlate_weight)

    // --- TTS Speech Player ---
    lateinit var speechSynthesizer: SpeechSynthesizer

    // --- User Data ---
    var startLanShort = ""
    var endLanShort = ""
    var tranText = ""
    var isCollect = false
    var collectionItem: AtCollectionModal? = null

    init {
        // Needed so getDrawingCache() in saveDrawingToCache() returns a bitmap.
        isDrawingCacheEnabled = true

        // Initialize TTS engine
        speechSynthesizer = SpeechSynthesizer(context)

        // Add scroll behavior
        binding.secondLangContentText.movementMethod = ScrollingMovementMethod()

        // Add click listeners for UI elements
        binding.playSecondLayout.setOnClickListener { view -> speakTranslatedText(view) }
        binding.copyLayout.setOnClickListener { view -> copyTranslation(context, view) }
        binding.collectionLayout.setOnClickListener { view -> toggleCollection(view) }
    }

    /**
     * Speaks the translated text in the target language
     */
    private fun speakTranslatedText(view: View) {
        speechSynthesizer.speak(endLanShort, binding.secondLangContentText.text.toString())
    }

    /**
     * Copies the translated text to clipboard
     */
    private fun copyTranslation(context: Context, view: View) {
        AtGoUtil.copyToClipboard(getTranslatedText())
        // The toast text comes from AtGoUtil.getWords rather than a literal.
        Toast.makeText(context, AtGoUtil.getWords(124), Toast.LENGTH_SHORT).show()
    }

    /**
     * Displays the translation result with language details
     */
    fun showTranslation(firstShort: String, endShort: String, text: String) {
        this.startLanShort = firstShort
        this.endLanShort = endShort
        this.tranText = text

        // Only the target language label is shown here; the start key is kept for translation and
        // for the collected item.
        binding.resultText.text = text
        binding.endLangLabel.text = TextTranslator.getLanguageDisplayName(endLanShort)
        binding.secondLangContentText.text = "loading..."
        // Play, copy and collect stay hidden while the placeholder is shown, so none of them act
        // on it.
        binding.playSecondLayout.visibility = View.GONE
        binding.copyLayout.visibility = View.GONE
        binding.collectionLayout.visibility = View.GONE
        runTranslation()
    }

    /**
     * Runs the translation and shows the result and actions after a delay.
     */
    fun runTranslation() {
        // The host context must be a BaseActivity, or the cast throws when the result arrives. The
        // UI updates 1000 ms after the callback fires.
        TextTranslator.translateText(tranText, startLanShort, endLanShort,
            { translatedText ->
                (context as BaseActivity<*>).runAfterDelay(1000) {
                    binding.playSecondLayout.visibility = View.VISIBLE
                    binding.copyLayout.visibility = View.VISIBLE
                    binding.collectionLayout.visibility = View.VISIBLE
                    binding.secondLangContentText.text = translatedText
                }
            })
    }

    // --- Collection Management ---

    private fun toggleCollection(view: View) {
        if (!isCollect) {
            isCollect = true
            // The source text is read from resultText, which showTranslation filled with the
            // untranslated input.
            val item = AtCollectionModal(
                System.currentTimeMillis(),
                startLanShort,
                getSourceText(),
                endLanShort,
                getTranslatedText()
            )
            collectionItem = item
            AtGoUtil.addCollection(item)
            binding.collectIcon.setBackgroundResource(R.drawable.at_icon_collection_select)
        } else {
            isCollect = false
            // Passes null when nothing was collected through this view.
            AtGoUtil.deleteCollection(collectionItem?.id)
            binding.collectIcon.setBackgroundResource(R.drawable.at_icon_collection_unselect)
        }
    }

    /**
     * Gets the original source text before translation
     */
    fun getSourceText(): String = binding.resultText.text.toString()

    /**
     * Gets the translated text result
     */
    fun getTranslatedText(): String = binding.secondLangContentText.text.toString()

    /**
     * Gets the path to the cached drawing
     */
    fun saveDrawingToCache(): String {
        // Returns whatever AtGoUtil.saveBitmapToCache gives for the last drawn frame.
        return AtGoUtil.saveBitmapToCache(getDrawingCache())
    }
}
