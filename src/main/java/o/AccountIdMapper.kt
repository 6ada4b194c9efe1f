/*
 * Forwards a PCM patch for a document, agency and account to SplashScreenApi, running the suspend
 * call on the IO dispatcher.
 */
package o

import br.com.daldadex.pf.feature.home.pcm.model.PcmPatchModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AccountIdMapper(val splashScreenApi: SplashScreenApi) {

    suspend fun patchPcm(document: String, agency: String, account: PcmPatchModel) {
        withContext(Dispatchers.IO) { splashScreenApi.patchPcm(document, agency, account) }
    }
}
