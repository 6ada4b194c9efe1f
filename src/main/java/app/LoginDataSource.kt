package app

import br.com.daldadex.itauparasempre.data.response.datalogin.LoginDataResponse

interface LoginDataSource {
    /**
     * Suspends; the Outcome carries either an Exception or the login data.
     */
    suspend fun loginData(): Outcome<Exception, LoginDataResponse>
}
