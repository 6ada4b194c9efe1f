/*
 * Forwards load for a Changed path to the account repository, returning its PixId.
 */
package common

class TransactionRegister(
    private val registrationRepository: AccountRepository
) {
    suspend fun load(path: Changed): PixId {
        return registrationRepository.load(path)
    }
}
