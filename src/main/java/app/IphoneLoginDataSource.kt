/*
 * Contract for fetching iPhone login data; the result reaches the continuation as a ResultWrapper
 * holding either an Exception or the IphoneLoginDataResponse.
 */
package app

import br.com.daldadex.ligaapple.data.response.iphonedatalogin.IphoneLoginDataResponse
import kotlin.coroutines.Continuation
import support.ResultWrapper

interface IphoneLoginDataSource {
    fun fetchLoginData(continuation: Continuation<in ResultWrapper<out Exception, IphoneLoginDataResponse>>): Any?
}
