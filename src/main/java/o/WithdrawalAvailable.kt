/*
 * Asks the release repository whether withdrawal is available and returns its answer unchanged.
 */
package o

class WithdrawalAvailable(
    private val repository: ReleaseRepository
) {
    suspend fun isAvailable(): Boolean {
        return repository.fetchAvailable()
    }
}
