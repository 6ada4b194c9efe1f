/*
 * Supplies view models through ViewModelProvider; every request yields a DeliveryAddress built
 * from the same three collaborators held by this factory.
 */
package o

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class CardPointsProgram(private val classification: ClassificationDn, private val cardData: CardDataMain, private val qrOverlay: CameraQrCodeOverlay) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(c: Class<T>): T {
        val detailViewModel: ViewModel
        detailViewModel = DeliveryAddress(classification, cardData, qrOverlay)
        return detailViewModel as T
    }
}
