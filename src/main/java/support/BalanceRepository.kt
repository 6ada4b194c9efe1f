package support

/**
 * Tells [PreviousBalance] whether a previous balance exists.
 */
interface BalanceRepository {
    suspend fun hasPreviousBalance(): Boolean
}
