package app

import com.google.zxing.BinaryBitmap
import com.google.zxing.Result

/**
 * A reader that finds the barcodes in a bitmap.
 */
abstract class BarcodeReaderBase {
    abstract fun applyResolution(bitmap: BinaryBitmap): Array<Result>
}
