package support

import br.com.daldadex.itauparasempre.data.response.datalogin.LoginDataResponse

class LoginRepositoryImpl @Injectable constructor(private val apiServiceForever: ApiServiceForever) : LoginRepository {
    override suspend fun fetchLoginData(): RequestResult<out Exception, LoginDataResponse> = safeApiCall { apiServiceForever.getLoginData() }
}
