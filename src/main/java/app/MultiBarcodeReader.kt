/*
 * Reads every barcode it can find in one bitmap by wrapping ZXing's MultiFormatReader in
 * GenericMultipleBarcodeReader.
 */
package app

import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.NotFoundException
import com.google.zxing.Result
import com.google.zxing.multi.GenericMultipleBarcodeReader

public class MultiBarcodeReader : BarcodeReaderBase() {

    private val multiReader = GenericMultipleBarcodeReader(MultiFormatReader())

    /**
     * ZXing throws NotFoundException when no barcode is found, rather than returning an empty
     * array.
     */
    @Throws(NotFoundException::class)
    override fun applyResolution(bitmap: BinaryBitmap): Array<Result> = multiReader.decodeMultiple(bitmap)
}
