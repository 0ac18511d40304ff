/*
 * Supplies fixed strings for passing item and channel data: key names for category, topic item and
 * channel id, name and description, plus three category values. Callers reach them through
 * companion getters instead of typing the literals.
 */
package constants

class ItemKeys {
    companion object {
        private const val  picIdKey: String = "KEY_PIC_ID"
        private const val categoryKey: String = "KEY_CATEGORY"
        private const val huaTiItemKey: String = "KEY_ITEM_HUA_TI"
        private const val isCollectedKey: String = "KEY_ITEM_IS_COLLECT"
        /**
         * Unlike the key names around them, these three hold plain category words, which
         * getTravel, getRead and getWork return unchanged.
         */
        private const val travelValue: String = "Travel"
        private const val readValue: String = "Read"
        private const val workValue: String = "Work"
        /**
         * The channel keys are camel-case strings, unlike the upper-case KEY_ names above, so any
         * lookup must use this exact spelling.
         */
        private const val atGoChannelIdKey: String = "atGochannelId"
        private const val atGoChannelNameKey: String = "atGoChannelName"
        private const val atGoChannelDesKey: String = "atGoChannelDes"

        fun getAtGoChannelDes(): String{
            return atGoChannelDesKey
        }

        fun getAtGoChannelId(): String{
            return atGoChannelIdKey
        }

        fun getAtGoChannelName(): String{
            return atGoChannelNameKey
        }

        fun getRead(): String{
            return readValue
        }

        fun getTravel(): String{
            return travelValue
        }

        fun getWork(): String{
            return workValue
        }


        fun getCategoryKey(): String{
            return categoryKey
        }

        fun getHuaTiItemKey(): String{
            return huaTiItemKey
        }

    }

}
