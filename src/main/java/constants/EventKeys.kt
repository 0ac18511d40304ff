/*
 * Supplies six fixed event-name strings through getters on the companion object, so callers share
 * one spelling of each name and never touch the private constants.
 */
package constants

class EventKeys {
    companion object{
        /**
         * Each private constant here is reached through a getter of the same stem, for example
         * getClickHome returns CLICK_HOME.
         */
        private const val  clickHome: String = "CLICK_HOME"
        private const val interCatchTypeOut: String = "INTER_CATCH_TYPE_OUT"
        private const val nativeShowOut: String = "NATIVE_SHOW_OUT"
        private const val nativeClickOut: String = "NATIVE_CLICK_OUT"
        private const val interClickOut: String = "INTER_CLICK_OUT"
        private const val openClickOut: String = "OPEN_CLICK_OUT"

        fun getClickHome(): String{
            return clickHome
        }

        fun getInterCatchTypeOut(): String{
            return interCatchTypeOut
        }

        fun getInterClickOut(): String{
            return interClickOut
        }

        fun getNativeClickOut(): String{
            return nativeClickOut
        }
        fun getNativeShowOut(): String{
            return nativeShowOut
        }

        fun getOpenClickOut(): String{
            return openClickOut
        }

    }
}
