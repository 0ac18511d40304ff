/*
 * Supplies the two fixed strings AT_TRAN_SUCCESS and AT_TRAN_ERROR through companion getters, one
 * for each outcome.
 */
package constants

class TransactionKeys {
    companion object{
        private const val transactionSuccess: String = "AT_TRAN_SUCCESS"
        private const val transactionError: String = "AT_TRAN_ERROR"

        fun getTransactionError(): String{
            return transactionError
        }

        fun getTransactionSuccess(): String{
            return transactionSuccess
        }
    }

}
