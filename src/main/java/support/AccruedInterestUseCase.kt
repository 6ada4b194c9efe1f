package support

import br.com.daldadex.itauparasempre.data.response.datalogin.LoginDataResponse
import o.DeviceFingerprintCollector

internal class AccruedInterestUseCase @DeviceFingerprintCollector constructor(
    private val repoistory: LoginDataRepository
) {

    suspend fun execute(): Outcome<Exception, LoginDataResponse> {
        val response = repoistory.fetchLoginData()
        return response

    }
}
