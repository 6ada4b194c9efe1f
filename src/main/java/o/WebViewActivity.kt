package o

import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class WebViewActivity(private val api: SetHeaderAccessibility) {

    suspend fun sendSPCEmail(request: OfflineHelpException) = withContext(Dispatchers.IO) {
        api.sendSpcEmail(request)
    }
}
