/*
 * Declares a suspending source of password-recovery Data records, to be called from a coroutine.
 */
package app

interface PasswordRecoveryRepository {
    suspend fun fetchPasswordRecoveryData(): List<android.sdk.daldadex.com.br.passwordrecovery.data.model.Data>
}
