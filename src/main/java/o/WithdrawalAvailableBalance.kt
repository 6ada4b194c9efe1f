/*
 * Triggers a balance fetch on the repository, and load gives callers no value back.
 */
package o

class WithdrawalAvailableBalance(
    private val repository: BalanceRepository,
) {
    suspend fun load() {
        repository.fetchBalance()
    }
}
