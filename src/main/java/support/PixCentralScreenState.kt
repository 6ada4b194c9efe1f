package support

import br.com.daldadex.sdk.android.instant.core.base.BaseErrorData

/** The Pix central screen's loading states: the whole screen, then the QR code of a key, or the error of its request. */
sealed class PixCentralScreenState {
    object Loading : PixCentralScreenState()
    object Success : PixCentralScreenState()
    object KeyLoading : PixCentralScreenState()
    object KeyLoaded : PixCentralScreenState()
    class Error(val error: BaseErrorData) : PixCentralScreenState()
}
