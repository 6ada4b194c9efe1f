/*
 * Supplies a ViewModelProvider with a RequestCreateClaim built from the stored register type,
 * document and overlay.
 */
package o

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class RequestForEffectuationModelEVP(
    private val registerType: RegisterTypeAccountEnum,
    private val document: NumberDocument,
    private val overlay: CameraQrCodeOverlay
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(c: Class<T>): T {
        // Every requested class gets this same view model type.
        return RequestCreateClaim(registerType, document, overlay) as T
    }
}
