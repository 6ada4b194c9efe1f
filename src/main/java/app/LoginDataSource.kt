/*
 * Declares a suspending fetch of login data, wrapped in a ResultWrapper typed by Exception and
 * LoginDataResponse.
 */
package app

import br.com.daldadex.itauparasempre.data.response.datalogin.LoginDataResponse
import support.ResultWrapper

interface LoginDataSource {
    suspend fun loginData(): ResultWrapper<Exception, LoginDataResponse>
}
