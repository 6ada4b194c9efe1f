package o

import com.google.firebase.ml.vision.barcode.FirebaseVisionBarcode
import com.google.firebase.ml.vision.common.FirebaseVisionImageMetadata

open class DefaultBarcodeAnalyzer {

    /**
     * Analyze a bitmap trying to find a barcode.
     *
     * @throws NotImplementedError "An operation is not implemented: Your default implementation here"
     */
    @Throws(Throwable::class)
    open fun detectBitmap(bitmap: BitmapImage): Array<BarcodeResult> {
        TODO("Your default implementation here")
    }

    /**
     * Analyze a frame trying to find a barcode.
     *
     * @throws NotImplementedError "An operation is not implemented: Your default implementation here"
     */
    @Throws(Throwable::class)
    open fun detectFrame(
        image: FrameImage,
        metadata: FirebaseVisionImageMetadata
    ): MutableList<FirebaseVisionBarcode> {
        TODO("Your default implementation here")
    }
}
