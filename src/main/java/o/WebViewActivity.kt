package o

import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class WebViewActivity(private val api: HubApi) {

    suspend fun sendSPCEmail(request: OfflineHelpException) = withContext(Dispatchers.IO) {
        api.postAtendimentosEmailsSinistro(request)
    }
}
