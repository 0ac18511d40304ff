/*
 * Owns one TextToSpeech engine per instance and speaks text in a given language code at normal
 * pitch and half speed. The constructor starts engine setup, and its callback stores the status;
 * speak does nothing until that status is SUCCESS. release stops playback and shuts the engine
 * down.
 */
package app.translate

import android.content.Context
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import com.selnerio.itfigd.translate.atgoutils.AtGoUtil
import java.util.Locale

class SpeechSynthesizer(val context: Context) {
    /**
     * -1 is not SUCCESS, so speak stays silent until the init callback runs.
     */
    private var initStatus = -1
    private val speech: TextToSpeech = TextToSpeech(context) { status ->
        AtGoUtil.logDebug("文字转语音初始化成功：${status == TextToSpeech.SUCCESS}")
        initStatus = status
    }

    fun speak(
        code: String,
        text: String,
        listener: UtteranceProgressListener? = null
    ) {
        if (initStatus == TextToSpeech.SUCCESS) {
            // A missing or unsupported language is only logged; speaking still goes ahead.
            when (speech.setLanguage(Locale(code))) {
                TextToSpeech.LANG_MISSING_DATA, TextToSpeech.LANG_NOT_SUPPORTED -> {
                    AtGoUtil.logError("数据丢失、格式不支持")
                }

                else -> {}
            }
            speech.setPitch(1.0f)
            // 播放速度
            speech.setSpeechRate(0.5f)
            if (listener != null) {
                speech.setOnUtteranceProgressListener(listener)
            }
            // QUEUE_FLUSH drops any queued speech; the text doubles as the utterance id that the
            // listener receives.
            speech.speak(text, TextToSpeech.QUEUE_FLUSH, null, text)
        }
    }

    fun release() {
        speech.stop()
        speech.shutdown()
    }

}
