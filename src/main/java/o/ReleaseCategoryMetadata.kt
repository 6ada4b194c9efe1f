package o

import br.com.daldadex.ligaapple.data.response.iphonedatalogin.IphoneLoginDataResponse

class ReleaseCategoryMetadata @DeviceFingerprintCollector constructor(private val repository: IphoneLoginRepository) {
    suspend operator fun invoke(): RequestResult<Exception, IphoneLoginDataResponse> {
        return repository.login()
    }
}
