/*
 * Supplies eight fixed key strings for translation screens: the text to translate, start and end
 * language short codes in both a TYPE_ form and a plain form, a language-choice type, and two
 * item-collection keys. Each private constant is reached only through its matching getter.
 */
package constants

class TranslationKeys {
    companion object{
        private const val  tranTextKey: String = "TRAN_TEXT"
        /**
         * The TYPE_ start and end keys are distinct strings from the plain START_LANG_SHORT and
         * END_LANG_SHORT keys, so the two pairs are not interchangeable.
         */
        private const val typeStartLangShortKey: String = "TYPE_START_LANG_SHORT"
        private const val typeEndLangShortKey: String = "TYPE_END_LANG_SHORT"
        private const val typeLangChooseKey: String = "TYPE_LANG_CHOOSE"
        private const val startLangShortKey: String = "START_LANG_SHORT"
        private const val endLangShortKey: String = "END_LANG_SHORT"
        /**
         * ITEM_COLLECTION and ITEM_COLLECTION_DEFAULT are separate keys with separate getters.
         */
        private const val itemCollectionKey: String = "ITEM_COLLECTION"
        private const val itemCollectionDefaultKey: String = "ITEM_COLLECTION_DEFAULT"
        fun getEndLangShortKey(): String{
            return endLangShortKey
        }

        fun getItemCollectionKey(): String{
            return itemCollectionKey
        }

        fun getItemCollectionDefaultKey(): String{
            return itemCollectionDefaultKey
        }

        fun getStartLangShortKey(): String{
            return startLangShortKey
        }

        fun getTranTextKey(): String{
            return tranTextKey
        }

        fun getTypeEndLangShortKey(): String{
            return typeEndLangShortKey
        }

        fun getTypeLangChooseKey(): String{
            return typeLangChooseKey
        }

        fun getTypeStartLangShortKey(): String{
            return typeStartLangShortKey
        }
    }
}
