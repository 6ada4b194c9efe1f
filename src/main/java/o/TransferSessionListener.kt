/*
 * Callback interface for transfer session events; three of its four callbacks receive a
 * transactionList string.
 */
package o

interface TransferSessionListener {
    fun onInitTransfer(transactionList: String)

    fun onStartedSessionTransfer()

    fun onJoinedTransfer(transactionList: String)

    fun onJoinedContactTransfer(transactionList: String)
}
