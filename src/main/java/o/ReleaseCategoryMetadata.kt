package o

import javax.inject.Inject
import br.com.daldadex.ligaapple.data.response.iphonedatalogin.IphoneLoginDataResponse

class ReleaseCategoryMetadata @Inject constructor(private val repository: IphoneLoginRepository) {
    suspend operator fun invoke(): RequestResult<Exception, IphoneLoginDataResponse> {
        return repository.login()
    }
}
