// Stand-in for ML Kit's TranslateLanguage: the language codes the stand-in translator knows (those
// TextTranslator lists, plus zh). fromLanguageTag answers null for any other code.
package com.google.mlkit.nl.translate;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class TranslateLanguage {
    // The column order of Translator's word table.
    private static final List<String> LANGUAGES = Collections.unmodifiableList(Arrays.asList(
            "en", "ar", "de", "es", "fr", "it", "ja", "ko", "ru", "th", "vi", "zh"));

    public static String fromLanguageTag(String tag) {
        return LANGUAGES.contains(tag) ? tag : null;
    }

    /**
     * Only these twelve codes; the real list covers many more languages.
     */
    public static List<String> getAllLanguages() {
        return LANGUAGES;
    }
}
