/*
 * Decodes PDF417 barcodes from a binary image through ZXing. The detector finds the barcode
 * corners, and each set of corner points yields minimum and maximum codeword width estimates from
 * horizontal distances between point pairs. The scanning decoder receives the bits, four of the
 * points and those bounds. Each decode becomes a Result carrying the error correction level and,
 * when present, extra PDF417 metadata. The public decode entry points ask for a single barcode and
 * return the first result.
 */
package o;

import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import com.google.zxing.ResultPoint;
import com.google.zxing.Reader;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.common.DecoderResult;
import com.google.zxing.pdf417.PDF417ResultMetadata;
import com.google.zxing.pdf417.decoder.PDF417ScanningDecoder;
import com.google.zxing.pdf417.detector.Detector;
import com.google.zxing.pdf417.detector.PDF417DetectorResult;

public final class Pdf417Reader implements Reader {
    /**
     * The reader keeps no state between calls, so there is nothing to reset.
     */
    @Override
    public void reset() {
    }

    @Override
    public Result decode(BinaryBitmap image) throws NotFoundException, FormatException, ChecksumException {
        return decode(image, null);
    }

    @Override
    public Result decode(BinaryBitmap image, Map<DecodeHintType, ?> hints) throws NotFoundException, FormatException, ChecksumException {
        // Passing false asks the detector for one barcode; an empty array or a null first entry is
        // reported as NotFoundException.
        Result[] result = decodeAll(image, hints, false);
        if (result != null && result.length != 0 && result[0] != null) {
            return result[0];
        }
        throw NotFoundException.getNotFoundInstance();
    }

    private static Result[] decodeAll(BinaryBitmap image, Map<DecodeHintType, ?> hints, boolean multiple) throws NotFoundException, FormatException, ChecksumException {
        List<Result> results = new ArrayList();
        PDF417DetectorResult detectorResult = Detector.detect(image, hints, multiple);
        // Each element of getPoints is one detected barcode's eight points, in which indexes 4 to
        // 7 go to the scanning decoder.
        for (ResultPoint[] vertices : detectorResult.getPoints()) {
            int minWidth = minWidth(vertices);
            int maxWidth = maxWidth(vertices);
            DecoderResult decoderResult = PDF417ScanningDecoder.decode(detectorResult.getBits(), vertices[4], vertices[5], vertices[6], vertices[7], minWidth, maxWidth);
            Result result = new Result(decoderResult.getText(), decoderResult.getRawBytes(), vertices, BarcodeFormat.PDF_417);
            result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, decoderResult.getECLevel());
            // Extra metadata is attached only when the decoder produced it, so results without it
            // have no PDF417_EXTRA_METADATA entry.
            PDF417ResultMetadata extraMetadata = (PDF417ResultMetadata) decoderResult.getOther();
            if (extraMetadata != null) {
                result.putMetadata(ResultMetadataType.PDF417_EXTRA_METADATA, extraMetadata);
            }
            results.add(result);
        }
        return (Result[]) results.toArray(new Result[results.size()]);
    }

    /**
     * A missing point gives 0, so that pair cannot raise the maximum width.
     */
    private static int diffOrZero(ResultPoint a, ResultPoint b) {
        if (a == null || b == null) {
            return 0;
        }
        return (int) Math.abs(a.getX() - b.getX());
    }

    /**
     * A missing point gives Integer.MAX_VALUE, so an unscaled missing pair does not lower the
     * minimum width.
     */
    private static int diffOrMax(ResultPoint a, ResultPoint b) {
        if (a == null || b == null) {
            return Integer.MAX_VALUE;
        }
        return (int) Math.abs(a.getX() - b.getX());
    }

    private static int maxWidth(ResultPoint[] vertices) {
        // Two of the four distances are scaled by 17/18, the ratio of a PDF417 codeword's 17
        // modules to the stop pattern's 18. For example, points at x = 10 and x = 46 give 36,
        // which scales to 34.
        return Math.max(Math.max(diffOrZero(vertices[0], vertices[4]), (diffOrZero(vertices[6], vertices[2]) * 17) / 18), Math.max(diffOrZero(vertices[1], vertices[5]), (diffOrZero(vertices[7], vertices[3]) * 17) / 18));
    }

    private static int minWidth(ResultPoint[] vertices) {
        return Math.min(Math.min(diffOrMax(vertices[0], vertices[4]), (diffOrMax(vertices[6], vertices[2]) * 17) / 18), Math.min(diffOrMax(vertices[1], vertices[5]), (diffOrMax(vertices[7], vertices[3]) * 17) / 18));
    }
}
