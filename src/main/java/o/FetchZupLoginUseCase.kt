/*
 * Hands the login fetch straight to the injected repository, adding nothing.
 */
package o

import javax.inject.Inject

class FetchZupLoginUseCase @Inject constructor(
    private val repository: ITCategoryEvent
) {

    suspend fun fetchZupLogin() = repository.fetchZupLogin()
}
