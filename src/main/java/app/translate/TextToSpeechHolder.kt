/*
 * Holds a single shared TextToSpeech engine in the companion object. init must run first: until
 * its callback reports SUCCESS, speak returns without touching the lateinit engine. It sets the
 * same pitch and rate as SpeechSynthesizer but takes no progress listener.
 */
package app.translate

import android.content.Context
import android.speech.tts.TextToSpeech
import com.selnerio.itfigd.translate.atgoutils.AtGoUtil
import java.util.Locale

class TextToSpeechHolder {
    companion object {
        /**
         * -1 is not SUCCESS, which keeps speak silent before init has completed.
         */
        private var initStatus: Int = -1
        private lateinit var speech: TextToSpeech
        fun init(context: Context) {
            speech = TextToSpeech(context) { status ->
                onInit(status)
            }
        }

        private fun onInit(status: Int) {
            AtGoUtil.logDebug("初始化成功：${status == TextToSpeech.SUCCESS}")
            initStatus = status
        }

        fun speak(code: String, text: String) {
            if (initStatus == TextToSpeech.SUCCESS) {
                when (speech.setLanguage(Locale(code))) {
                    TextToSpeech.LANG_MISSING_DATA, TextToSpeech.LANG_NOT_SUPPORTED -> {
                        AtGoUtil.logError("数据丢失、格式不支持")
                    }

                    else -> {
                    }
                }
                speech.setPitch(1.0f)
                // 播放速度
                speech.setSpeechRate(0.5f)
                // QUEUE_FLUSH interrupts any current utterance, and no utterance id is passed.
                speech.speak(text, TextToSpeech.QUEUE_FLUSH, null, null)
            }
        }
    }
}
