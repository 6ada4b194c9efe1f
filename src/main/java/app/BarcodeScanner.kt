/*
 * Detects barcodes of every format in raw camera frames using Firebase ML Vision. The detector is
 * built once, on first use, with stats collection turned off. Each frame is wrapped with its
 * metadata and decoded synchronously.
 */
package app

import com.google.android.gms.tasks.Tasks
import o.CameraFrame
import com.google.firebase.ml.vision.FirebaseVision
import com.google.firebase.ml.vision.barcode.FirebaseVisionBarcode
import com.google.firebase.ml.vision.barcode.FirebaseVisionBarcodeDetector
import com.google.firebase.ml.vision.barcode.FirebaseVisionBarcodeDetectorOptions
import com.google.firebase.ml.vision.common.FirebaseVisionImage
import com.google.firebase.ml.vision.common.FirebaseVisionImageMetadata

class BarcodeScanner : BarcodeReader() {

    /**
     * Lazy, so the Firebase instance is configured only when the first frame arrives.
     */
    private val detector: FirebaseVisionBarcodeDetector by lazy {
        FirebaseVision.getInstance().apply {
            setStatsCollectionEnabled(false)
        }.getVisionBarcodeDetector(
            FirebaseVisionBarcodeDetectorOptions.Builder()
                .setBarcodeFormats(
                    FirebaseVisionBarcode.FORMAT_ALL_FORMATS
                )
                .build()
        )
    }

    /**
     * Tasks.await blocks the calling thread until detection finishes and rethrows task failures,
     * so callers must stay off the main thread.
     */
    override fun detect(frame: CameraFrame, metadata: FirebaseVisionImageMetadata): List<FirebaseVisionBarcode> {
        return Tasks.await(
            detector.detectInImage(
                FirebaseVisionImage.fromByteArray(frame.bytes(), metadata)
            )
        )
    }

}
