package o

/**
 * The data of a transaction ("dados_transacao") that o.Transaction carries with its type and value.
 * No caller reads a member of it.
 */
class TransactionData
