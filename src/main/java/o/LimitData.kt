package o

/**
 * The "data" of TransactionResponse (the limit the backend answers). No code in the tree reads a field of it, so it
 * declares none.
 */
class LimitData
