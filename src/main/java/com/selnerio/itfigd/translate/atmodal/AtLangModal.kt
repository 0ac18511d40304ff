/*
 * Serializable language holder; getDisplayName asks TextTranslator on every call, so the display
 * name is never stored with the object.
 */
package com.selnerio.itfigd.translate.atmodal

import app.translate.TextTranslator
import java.io.Serializable

/**
 * A language by its short code, e.g. "fr".
 */
class AtLangModal(val simpleName: String) : Serializable {

    fun getDisplayName(): String {
        return TextTranslator.getLanguageDisplayName(simpleName)
    }
}
