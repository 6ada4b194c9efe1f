/*
 * A callback pair for a transaction: one call delivers its final result, the other an action with
 * a message and error code.
 */
package app

interface TransactionListener {

    fun onFinishTransaction(result: String)

    fun onActionTransaction(action: TransactionActionType, message: String, errorCode: String)
}
