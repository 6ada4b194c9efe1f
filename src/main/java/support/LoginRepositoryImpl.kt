/*
 * Gets login data from the API service and wraps the outcome in a ResultWrapper through
 * safeApiCall.
 */
package support

import br.com.daldadex.itauparasempre.data.response.datalogin.LoginDataResponse
import javax.inject.Inject

class LoginRepositoryImpl @Inject constructor(private val apiServiceForever: ApiServiceForever) : LoginDataRepository {
    override suspend fun fetchLoginData(): ResultWrapper<out Exception, LoginDataResponse> = safeApiCall { apiServiceForever.getLoginData() }
}
