/*
 * Shows a pair of texts, each under a language title, with buttons that speak or copy the text on
 * either side. setLanguages fills both sides and stores the two short codes. The click listeners
 * set up in the constructor read the text views and those codes at click time, so they act on
 * whatever setLanguages last placed there. Until it is called, the codes are empty strings and the
 * content views keep their layout text.
 */
package com.selnerio.itfigd.translate.atgoweight

import android.content.Context
import android.util.AttributeSet
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import base.inflate
import app.translate.binding.TranslateCardBaseBinding
import com.ittans.itfi.translate.R
import com.selnerio.itfigd.translate.atgoutils.AtGoUtil
import app.translate.TextToSpeechHolder
import app.translate.TextTranslator

/**
 * 历史搜索结果展开布局  / 结果搜索展开布局
 */
class AtGoCollectionDetailWeight : ConstraintLayout {
    private val binding =
        inflate<TranslateCardBaseBinding>(context, this, R.layout.at_layout_collection_detail_weight)

    /**
     * Read by the first play listener and written only by setLanguages.
     */
    private var firstLangShort = ""
    private var secondLangShort = ""

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        //第一个朗读
        binding.firstPlayLayout.setOnClickListener {
              TextToSpeechHolder.speak(firstLangShort, getFirstContent())
        }
        //第二个朗读
        binding.secondPlayLayout.setOnClickListener {
              TextToSpeechHolder.speak(secondLangShort, getSecondContent())
        }
        //复制第一个
        binding.firstCopyLayout.setOnClickListener {
            AtGoUtil.copyToClipboard(getFirstContent())
            // Both copy buttons show the same message, taken from AtGoUtil.getWords.
            Toast.makeText(context, AtGoUtil.getWords(124), Toast.LENGTH_SHORT).show()
        }
        //复制第二个
        binding.secondCopyLayout.setOnClickListener {
            AtGoUtil.copyToClipboard(getSecondContent())
            Toast.makeText(context, AtGoUtil.getWords(124), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * 获取第一个内容
     */
    private fun getFirstContent() = binding.firstLangContent.text.toString()

    /**
     * Mirrors getFirstContent for the second side; both return the text currently shown in the
     * view.
     */
    private fun getSecondContent() = binding.secondLangContent.text.toString()

    fun setLanguages(
        startLangShort: String,
        startLangContent: String,
        endLangShort: String,
        endLangContent: String
    ) {
        // The short codes are kept for speech. Only display names reach the title views.
        firstLangShort = startLangShort
        secondLangShort = endLangShort
        binding.firstLangTitle.text = TextTranslator.getLanguageDisplayName(startLangShort)
        binding.firstLangContent.text = startLangContent
        binding.secondLangTitle.text = TextTranslator.getLanguageDisplayName(endLangShort)
        binding.secondLangContent.text = endLangContent
    }

}
