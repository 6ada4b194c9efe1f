/*
 * Suspending use case that returns repository.login() unchanged: either an Exception or the
 * IphoneLoginDataResponse, wrapped in ResultWrapper.
 */
package o

import javax.inject.Inject
import br.com.daldadex.ligaapple.data.response.iphonedatalogin.IphoneLoginDataResponse
import support.ResultWrapper

class ReleaseCategoryMetadata @Inject constructor(private val repository: IphoneLoginRepository) {
    suspend operator fun invoke(): ResultWrapper<Exception, IphoneLoginDataResponse> {
        return repository.login()
    }
}
