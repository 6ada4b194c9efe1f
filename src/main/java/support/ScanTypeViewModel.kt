/*
 * Turns a ScanType into three separate LiveData states: scanner, format and overlay. Each state is
 * exposed read-only, while its mutable holder stays private. Each post method assigns through
 * value, so callers must be on the main thread. The three calls are independent and need no order.
 */
package support

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import o.BaseViewModel

class ScanTypeViewModel : BaseViewModel() {

    private val dataMutable = MutableLiveData<ScanTypeState.Scanner>()
    val data: LiveData<ScanTypeState.Scanner> get() = dataMutable

    private val formatMutable = MutableLiveData<ScanTypeState.Format>()
    val format: LiveData<ScanTypeState.Format> get() = formatMutable

    private val overlayMutable = MutableLiveData<ScanTypeState.Overlay>()
    val overlay: LiveData<ScanTypeState.Overlay> get() = overlayMutable

    // Selects the state by the position of the scan type in its enum.
    fun postData(itens: ScanType) {
        // Ordinals 0 to 3 each get their own scanner. Any higher ordinal throws
        // NoWhenBranchMatchedException.
        dataMutable.value = when (itens.ordinal) {
            0 -> ScanTypeState.Scanner.QrCode
            1 -> ScanTypeState.Scanner.Combined
            2 -> ScanTypeState.Scanner.Barcode
            3 -> ScanTypeState.Scanner.FromBarcodeView
            else -> throw NoWhenBranchMatchedException()
        }
    }

    // Selects the state by the position of the scan type in its enum.
    fun postFormat(itens: ScanType) {
        // Ordinal 1 gives Combined and ordinals 0 and 2 give Single. Every other ordinal, 3
        // included, falls to FromBarcodeView.
        formatMutable.value = when (itens.ordinal) {
            1 -> ScanTypeState.Format.Combined
            0, 2 -> ScanTypeState.Format.Single
            else -> ScanTypeState.Format.FromBarcodeView
        }
    }

    fun postOverlay(itens: ScanType) {
        // Matches on the constant itself, not its ordinal. Every constant besides the two named
        // gets the Barcode overlay.
        overlayMutable.value = when (itens) {
            ScanType.QRCODE -> ScanTypeState.Overlay.QrCode
            ScanType.BARCODE_AND_QRCODE -> ScanTypeState.Overlay.Combined
            else -> ScanTypeState.Overlay.Barcode
        }
    }
}
