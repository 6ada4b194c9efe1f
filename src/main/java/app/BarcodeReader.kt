package app

import com.google.android.gms.tasks.Tasks
import com.google.firebase.ml.vision.FirebaseVision
import com.google.firebase.ml.vision.barcode.FirebaseVisionBarcode
import com.google.firebase.ml.vision.barcode.FirebaseVisionBarcodeDetector
import com.google.firebase.ml.vision.barcode.FirebaseVisionBarcodeDetectorOptions
import com.google.firebase.ml.vision.common.FirebaseVisionImage
import com.google.firebase.ml.vision.common.FirebaseVisionImageMetadata
import o.CameraFrame

/** Finds the barcodes of a camera frame with Firebase's barcode detector in its default options. */
open class BarcodeReader {

    private val defaultDetector: FirebaseVisionBarcodeDetector by lazy {
        FirebaseVision.getInstance().getVisionBarcodeDetector(FirebaseVisionBarcodeDetectorOptions.Builder().build())
    }

    open fun detect(frame: CameraFrame, metadata: FirebaseVisionImageMetadata): List<FirebaseVisionBarcode> =
        Tasks.await(defaultDetector.detectInImage(FirebaseVisionImage.fromByteArray(frame.bytes(), metadata)))
}
