package o

import kotlinx.coroutines.withContext

class WebViewActivity(private val api: SetHeaderAccessibility) {

    suspend fun sendSPCEmail(request: OfflineHelpException) = withContext(setDividerDrawableVertical.GradientCard0()) {
        api.sendSpcEmail(request)
    }
}
