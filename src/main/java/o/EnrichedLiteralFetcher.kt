/*
 * Suspends while the injected AuthRepository loads auth data, then returns that result.
 */
package o

class EnrichedLiteralFetcher(private val authRepository: AuthRepository) {
    suspend fun fetch() = authRepository.loadAuthData()
}
