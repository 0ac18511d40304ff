/*
 * Wraps ML Kit for on-device translation, text recognition from bitmaps and language lists.
 * translateWithModel builds a translator for a pair of language tags, downloads its model if
 * needed and reports back with the translator and a success or error key from TransactionKeys.
 * translateText builds on it to translate one string and then close the translator. recognizeText
 * runs one shared Latin-script recognizer on a bitmap. Failures reported through the callbacks
 * arrive as an empty string.
 */
package app.translate

import android.content.Context
import android.graphics.Bitmap
import com.selnerio.itfigd.translate.atgoutils.AtGoUtil
import com.selnerio.itfigd.translate.atmodal.AtLangModal
import constants.TransactionKeys
import java.util.Locale
import com.google.mlkit.nl.translate.TranslateLanguage
import com.google.mlkit.nl.translate.Translation
import com.google.mlkit.nl.translate.Translator
import com.google.mlkit.nl.translate.TranslatorOptions
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.TextRecognizer
import com.google.mlkit.vision.text.latin.TextRecognizerOptions

class TextTranslator {
    companion object {

        /**
         * Created once for the process and reused by every recognizeText call.
         */
        private val textRecognizer: TextRecognizer = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)

        /**
         * func is called later from the download task's listeners, or right away from the catch.
         * On a failed download it still receives the translator, so the caller has to close it, as
         * translateText does.
         */
        fun translateWithModel(
            source: String,
            target: String,
            func: (Translator?, String) -> Unit
        ) {
            try {
                // A code that maps to null makes the !! throw; the catch then calls func with no
                // translator and transactionError.
                val s = TranslateLanguage.fromLanguageTag(source)
                val t = TranslateLanguage.fromLanguageTag(target)
                val options = TranslatorOptions.Builder()
                    .setSourceLanguage(s!!)
                    .setTargetLanguage(t!!)
                    .build()
                val translator = Translation.getClient(options)
                // Returns a task at once; success means the model for this language pair is on the
                // device.
                translator.downloadModelIfNeeded()
                    .addOnSuccessListener {
                        AtGoUtil.logDebug("下载语言包-->成功")
                        func.invoke(
                            translator,
                            TransactionKeys.getTransactionSuccess()
                        )
                    }
                    .addOnFailureListener {
                        AtGoUtil.logDebug("下载语言包-->失败")
                        func.invoke(translator, TransactionKeys.getTransactionError())
                    }
            } catch (_: Exception) {
                func.invoke(null, TransactionKeys.getTransactionError())
            }
        }

        fun getLanguages(): List<AtLangModal> {
            // Every language ML Kit can translate, as tag strings wrapped in AtLangModal.
            return TranslateLanguage.getAllLanguages().map { AtLangModal(it) }
        }

        fun getSupportedLanguages(): List<AtLangModal> {
            // A fixed list of eleven codes in this order, not derived from ML Kit as getLanguages
            // is.
            return listOf("en", "vi", "ar", "it", "de", "ru", "ko", "th", "ja", "es", "fr")
                .map { AtLangModal(it) }
        }

        fun getLanguageDisplayName(code: String): String {
            // The name is in the device's default locale; for example "ja" gives "Japanese" on an
            // English-language device.
            return Locale(code).displayName
        }

        fun recognizeText(
            context: Context,
            bitmap: Bitmap,
            func: (String) -> Unit
        ) {
            // A rotation of 0 means the bitmap is taken as already upright.
            val image = InputImage.fromBitmap(bitmap, 0)
            textRecognizer.process(image)
                .addOnSuccessListener {
                    AtGoUtil.logDebug("识别成功 ${it.text}")
                    func(it.text)
                }
                .addOnFailureListener {
                    AtGoUtil.logError("识别失败：$it")
                    // An empty string stands for a failed recognition.
                    func("")
                }
        }

        fun translateText(
            text: String,
            source: String,
            target: String,
            func: (String) -> Unit
        ) {
            try {
                // Translation begins only after the model download has answered.
                translateWithModel(source, target) { client, status ->
                    when {
                        // On transactionError func gets an empty string, as for a failed
                        // translation. The translator is closed once it has answered.
                        status == TransactionKeys.getTransactionSuccess() -> {
                            // Non-null here because the success key is sent only together with the
                            // translator built in translateWithModel.
                            client!!.translate(text)
                                .addOnSuccessListener {
                                    AtGoUtil.logDebug("翻译成功$it")
                                    func(it)
                                }
                                .addOnFailureListener {
                                    func("")
                                    AtGoUtil.logError("翻译失败：$it")
                                }
                                .addOnCompleteListener { client.close() }
                        }

                        status == TransactionKeys.getTransactionError() -> {
                            // After a failed download, client is the built translator and is
                            // closed here; on the catch path it is null.
                            client?.close()
                            func("")
                        }
                    }
                }
            } catch (_: Exception) {

            }

        }
    }
}
