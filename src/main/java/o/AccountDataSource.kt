/*
 * Suspending contract to read account data, send an account and read the resulting AccountResult.
 */
package o

interface AccountDataSource {

    suspend fun getAccount(): AccountData

    suspend fun sendAccount(account: AccountData): AccountResult

    suspend fun getResult(): AccountResult
}
