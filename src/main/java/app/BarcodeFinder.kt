/*
 * Reads a barcode value from a camera frame by passing the frame to a BarcodeReader with NV21
 * metadata that matches the frame's size and rotation. When several barcodes are found, it keeps
 * the one whose bounding box scores lowest under FrameAnalyzer.boxDistance. It logs the count, the
 * ScanStats summary and the elapsed milliseconds before returning that barcode's raw value. A
 * separate flag is switched through setEnabled and read back through isEnabled.
 */
package app

import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.ViewConfiguration
import com.google.firebase.ml.vision.common.FirebaseVisionImageMetadata

object BarcodeFinder : FrameAnalyzer() {
    private val encoded = charArrayOf('\u101d', '\ua3fb')
    private const val mask = -9214285460862094344L
    /**
     * Set through setEnabled and read back through isEnabled; it starts as true.
     */
    private var enabled = true
    private val detector = BarcodeReader()

    fun setEnabled(enabled: Boolean) {
        BarcodeFinder.enabled = enabled
    }

    fun isEnabled() = enabled

    override fun analyze(image: CameraFrame): String? {
        val timestamp = SystemClock.elapsedRealtime()
        val metadata = FirebaseVisionImageMetadata.Builder().run {
            val width = image.size().width
            val height = image.size().height
            setWidth(width)
            setHeight(height)
            setFormat(FirebaseVisionImageMetadata.IMAGE_FORMAT_NV21)
            val degrees = image.rotationDegrees()
            // Any angle other than 90, 180 or 270, such as 0 or 45, maps to ROTATION_0.
            val rotation = when (degrees) {
                90 -> FirebaseVisionImageMetadata.ROTATION_90
                180 -> FirebaseVisionImageMetadata.ROTATION_180
                270 -> FirebaseVisionImageMetadata.ROTATION_270
                else -> FirebaseVisionImageMetadata.ROTATION_0
            }
            setRotation(rotation)
            build()
        }

        // The detector receives both the frame and the metadata built above, so the size and
        // rotation it sees come from this frame.
        val list = detector.detect(image, metadata)
        // The barcode with the smallest distance is picked; one without a bounding box gets the default distance.
        val bc = list.minByOrNull {
            val box = it.boundingBox
            if (box != null) {
                FrameAnalyzer.boxDistance(image, box)
            } else {
                DistanceDefaults.missingBox
            }
        }
        // bc is null only when the detector returned an empty list, which leads to the null return
        // below.
        if (bc != null) {
            val timestamp2 = SystemClock.elapsedRealtime()
            // The time covers metadata building and detection; starting at 1000 ms and reaching
            // this line at 1035 ms logs 35.
            val time = timestamp2 - timestamp
            val predictions = ScanStats.summary()
            Log.d(
                ">>>>>>>>>",
                "Found ${list.size}$predictions$time" + decode(
                    (4208 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar(),
                    2 - KeyEvent.keyCodeFromString(""),
                    TextUtils.indexOf("", "", 0)
                ).intern()
            )
            return bc.rawValue
        }
        return null
    }

    // Decodes [length] chars of [encoded], starting at [offset].
    private fun decode(seed: Char, length: Int, offset: Int): String {
        val out = CharArray(length)
        for (i in 0 until length) {
            // Each output char is the stored char XORed with i times mask and with the seed, then
            // cut down to an Int and then to a 16-bit Char.
            out[i] = (encoded[offset + i].code.toLong() xor (i * mask) xor seed.code.toLong()).toInt().toChar()
        }
        return String(out)
    }

    override fun describe() = ""
}
