/*
 * Aztec barcode reader that tries the symbol as seen and, if that fails, as a mirror image. Both
 * passes share one Detector over the image's black matrix. The successful pass supplies the text,
 * raw bits, corner points and any byte segments or error-correction level placed in the Result.
 * The reader keeps no state, so reset has nothing to clear.
 */
package o;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;

import java.util.List;
import java.util.Map;
import com.google.zxing.ResultPoint;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPointCallback;
import com.google.zxing.aztec.AztecDetectorResult;
import com.google.zxing.aztec.decoder.Decoder;
import com.google.zxing.aztec.detector.Detector;
import com.google.zxing.common.DecoderResult;

public final class RetryingReader implements Reader {
    @Override
    public Result decode(BinaryBitmap image) throws NotFoundException, FormatException {
        // Same as decoding with null hints, so no result-point callback is made.
        return decode(image, null);
    }

    @Override
    public Result decode(BinaryBitmap image, Map<DecodeHintType, ?> hints) throws NotFoundException, FormatException {
        Detector detector = new Detector(image.getBlackMatrix());
        ResultPoint[] points = null;
        DecoderResult decoderResult = null;
        NotFoundException notFoundException = null;
        FormatException formatException = null;
        try {
            // The false argument asks the detector for the unmirrored orientation.
            AztecDetectorResult detectorOutput = detector.detect(false);
            points = detectorOutput.getPoints();
            decoderResult = new Decoder().decode(detectorOutput);
        } catch (NotFoundException e) {
            notFoundException = e;
        } catch (FormatException e) {
            formatException = e;
        }
        // Second pass on the mirrored pattern; if it fails too, the first pass's error is reported
        if (decoderResult == null) {
            try {
                AztecDetectorResult detectorOutput = detector.detect(true);
                points = detectorOutput.getPoints();
                decoderResult = new Decoder().decode(detectorOutput);
            } catch (NotFoundException | FormatException e) {
                // Exceptions from the first pass take precedence, so the caller sees why the
                // unmirrored read failed.
                if (notFoundException != null) {
                    throw notFoundException;
                }
                if (formatException != null) {
                    throw formatException;
                }
                throw e;
            }
        }
        if (hints != null) {
            ResultPointCallback callback = (ResultPointCallback) hints.get(DecodeHintType.NEED_RESULT_POINT_CALLBACK);
            if (callback != null) {
                // Points come from whichever pass succeeded, for example the mirrored pass when
                // the first one threw.
                for (ResultPoint point : points) {
                    callback.foundPossibleResultPoint(point);
                }
            }
        }
        Result result = new Result(decoderResult.getText(), decoderResult.getRawBytes(), decoderResult.getNumBits(),
                points, BarcodeFormat.AZTEC, System.currentTimeMillis());
        List<?> byteSegments = decoderResult.getByteSegments();
        // Each metadata key is added only when the decoder produced a value for it.
        if (byteSegments != null) {
            result.putMetadata(ResultMetadataType.BYTE_SEGMENTS, byteSegments);
        }
        String ecLevel = decoderResult.getECLevel();
        if (ecLevel != null) {
            result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
        }
        return result;
    }

    @Override
    public void reset() {
    }
}
