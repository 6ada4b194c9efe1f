package o

/**
 * Where the limit-management SDK asks whether open finance is available.
 */
interface OpenFinanceRepository {
    suspend fun isOpenFinanceAvailable(): Boolean
}
