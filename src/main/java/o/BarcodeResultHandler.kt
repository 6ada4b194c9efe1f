/*
 * Turns ML Kit barcode-detection results into calls on a ScanCallback. The success listener takes
 * the first detected barcode and passes its text on only when it is at least 44 characters long,
 * reporting shorter or missing text as a read error. Failures go to a BarcodeFailureListener built
 * around this handler.
 */
package o

import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.mlkit.vision.barcode.Barcode

open class BarcodeResultHandler(
    private val resultCallback: ScanCallback
) {
    
    /**
     * The getter builds a new listener object on every access.
     */
    open val successListener: OnSuccessListener<List<Barcode>>
        get() = object : OnSuccessListener<List<Barcode>> {
        override fun onSuccess(barcodes: List<Barcode>) {
            if (barcodes.isNotEmpty()) {
                // Only the first barcode in the list is examined, and any others are ignored.
                val displayValue = barcodes[0].displayValue
                // A 43-character value fails this check and goes to handleError, and so does a
                // null value.
                if (displayValue != null && displayValue.length >= 44) {
                    handleBarcode(displayValue)
                } else {
                    handleError(displayValue ?: "", ScanErrorType.ERROR_FAIL_READ_BARCODE)
                }
            } else {
                handleNoBarcode()
            }
        }
        }
    
    open val failureListener: OnFailureListener
        get() = BarcodeFailureListener(this)
    
    open fun handleBarcode(barcodeValue: String) {
        this.resultCallback.onBarcodeRead(barcodeValue)
    }
    
    open fun handleError(errorMessage: String, errorType: ScanErrorType) {
        // The callback always receives ERROR_FAIL_READ_BARCODE, whatever errorType is.
        this.resultCallback.onScanError(errorMessage, ScanErrorType.ERROR_FAIL_READ_BARCODE)
    }
    
    open fun handleNoBarcode() {
        // No action is taken when the image holds no barcode.
    }
    
    val callback: ScanCallback
        get() = this.resultCallback
}
