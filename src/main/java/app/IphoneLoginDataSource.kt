package app

import br.com.daldadex.ligaapple.data.response.iphonedatalogin.IphoneLoginDataResponse

interface IphoneLoginDataSource {
    fun fetchLoginData(continuation: AsyncContinuation<in Outcome<out Exception, IphoneLoginDataResponse>>): Any?
}
