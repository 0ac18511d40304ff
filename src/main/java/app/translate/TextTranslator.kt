package app.translate

import android.content.Context
import android.graphics.Bitmap
import com.selnerio.itfigd.translate.atgoutils.AtGoUtil
import com.selnerio.itfigd.translate.atmodal.AtLangModal
import constants.TransactionKeys
import java.util.Locale
import ub.e_2
import ub.f_2
import yb.c_2

class TextTranslator {
    companion object {

        /**
         * Created once with the companion and reused by every recognizeText call.
         */
        private val client2: c_2 = yb.b_2.a(bc.a_2.c)

        /**
         * func is called later with the translator and either transactionSuccess or
         * transactionError, depending on which chained callback runs.
         */
        fun translateWithModel(
            source: String,
            target: String,
            func: (f_2, String) -> Unit
        ) {
            try {
                // A code that maps to null makes the !! throw; the catch swallows it and func is
                // never called.
                val s = ub.c_2.a(source)
                val t = ub.c_2.a(target)
                val options = ub.g_2.a_2()
                    .b(s!!)
                    .c(t!!)
                    .a()
                val translator = e_2.a(options)
                translator.n0()
                    .f {
                        AtGoUtil.logInfo("下载语言包-->成功")
                        func.invoke(
                            translator,
                            TransactionKeys.transactionSuccess
                        )
                    }
                    .d {
                        AtGoUtil.logInfo("下载语言包-->失败")
                        func.invoke(translator, TransactionKeys.transactionError)
                    }
            } catch (_: Exception) {

            }
        }

        fun getLanguages(): List<AtLangModal> {
            return ub.c_2.b().map { AtLangModal(it) }
        }

        fun getSupportedLanguages(): List<AtLangModal> {
            // Fixed list, independent of what getLanguages returns.
            return listOf("en", "vn", "ar", "it", "de", "ru", "ko", "th", "ja", "es", "fr")
                .map { AtLangModal(it) }
        }

        fun getLanguageDisplayName(code: String): String {
            // The name is in the device's default language, e.g. "fr" gives "French" on an English
            // device.
            val locale = Locale(code)
            return locale.displayName
        }

        fun recognizeText(
            context: Context,
            bitmap: Bitmap,
            func: (String) -> Unit
        ) {
            val image = wb.a_2.a(bitmap, 0)
            client2.e0(image)
                .f {
                    AtGoUtil.logInfo("识别成功 ${it.a()}")
                    // func runs once either way: with the text on success, or with an empty string
                    // on failure.
                    func(it.a())
                }
                .d {
                    AtGoUtil.logError("识别失败：$it")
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
                translateWithModel(source, target) { client, status ->
                    when {
                        // Only the success branch delivers anything; on transactionError func is
                        // never called.
                        status == TransactionKeys.transactionSuccess -> {
                            client.L(text)
                                .f {
                                    AtGoUtil.logInfo("翻译成功$it")
                                    func(it)
                                }
                                .d {
                                    // A failed translation still calls func, with an empty string,
                                    // before logging.
                                    func("")
                                    AtGoUtil.logError("翻译失败：$it")
                                }
                        }

                        status == TransactionKeys.transactionError -> {
                        }
                    }
                }
            } catch (_: Exception) {

            }

        }
    }
}
