package support

import br.com.daldadex.itauparasempre.data.response.datalogin.LoginDataResponse

/**
 * Fetches the login data that [AccruedInterestUseCase] hands on; [LoginRepositoryImpl] reads it from the API.
 */
interface LoginDataRepository {
    suspend fun fetchLoginData(): ResultWrapper<Exception, LoginDataResponse>
}
