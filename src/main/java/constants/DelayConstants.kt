/*
 * Holds three fixed delay lengths (short 2000, medium 5000, long 15000) behind getters, so callers
 * cannot reassign the private values.
 */
package constants

class DelayConstants {
    companion object{
        private var shortDelay: Long = 2000
        private var longDelay: Long = 15000
        private var mediumDelay: Long = 5000

        fun getLongDelay(): Long{
            return longDelay
        }

        fun getShortDelay(): Long{
            return shortDelay
        }

        fun getMediumDelay(): Long{
            return mediumDelay
        }
    }
}
