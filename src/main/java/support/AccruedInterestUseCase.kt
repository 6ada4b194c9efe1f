/*
 * Passes straight through to the repository: execute suspends on fetchLoginData and returns its
 * ResultWrapper as is, without mapping or catching anything.
 */
package support

import br.com.daldadex.itauparasempre.data.response.datalogin.LoginDataResponse
import javax.inject.Inject

internal class AccruedInterestUseCase @Inject constructor(
    private val repoistory: LoginDataRepository
) {

    suspend fun execute(): ResultWrapper<Exception, LoginDataResponse> {
        val response = repoistory.fetchLoginData()
        return response

    }
}
