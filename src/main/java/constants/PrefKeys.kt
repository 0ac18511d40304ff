/*
 * Supplies fixed key names for stored preferences, covering collection state, language,
 * notification switch and two stored lists, each returned by a companion getter.
 */
package constants

class PrefKeys {
    companion object{
        /**
         * All five values share the KEY_ prefix, and each has exactly one getter, for example
         * getSpOumenKey returns KEY_SP_OUMEN.
         */
        private const val  collectionStateKey: String = "KEY_COLLECTION_STATE"
        private const val languageSimpleKey: String = "KEY_LANGUAGE_SIMPLE"
        private const val notificationSwitchKey: String = "KEY_NOTIFICATION_SWITCH"
        private const val spCollectionKey: String = "KEY_SP_COLLECTION"
        private const val spOumenKey: String = "KEY_SP_OUMEN"


        fun getCollectionStateKey(): String{
            return collectionStateKey
        }
        fun getNotificationSwitchKey(): String{
            return notificationSwitchKey
        }
        fun getLanguageSimpleKey(): String{
            return languageSimpleKey
        }
        fun getSpCollectionKey(): String{
            return spCollectionKey
        }
        fun getSpOumenKey(): String{
            return spOumenKey
        }

    }

}
