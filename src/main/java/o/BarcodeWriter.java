/*
 * Declares one encoding contract that turns a string into a ZXing BitMatrix for a chosen barcode
 * format.
 */
package o;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.Map;

public interface BarcodeWriter {
    BitMatrix encode(String str, BarcodeFormat format, int i, int i2, Map<EncodeHintType, ?> map) throws WriterException;
}
