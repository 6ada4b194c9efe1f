/*
 * Reports whether a previous balance exists by asking the repository.
 */
package support

class PreviousBalance(private val repository: BalanceRepository) {
    suspend fun fetch(): Boolean {
        return repository.hasPreviousBalance()
    }
}
