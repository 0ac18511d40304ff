// Stand-in for ML Kit's Translation: hands out a translator for the given options.
package com.google.mlkit.nl.translate;

public class Translation {
    public static Translator getClient(TranslatorOptions options) {
        return new Translator(options);
    }
}
