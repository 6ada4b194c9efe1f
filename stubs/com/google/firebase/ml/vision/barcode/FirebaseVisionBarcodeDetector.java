// Stand-in for Firebase ML Vision (firebase-ml-vision, not served): finds the barcodes in a camera frame.
// The luminance plane of the frame, turned upright as its metadata says, goes to ZXing (served), which
// decodes every barcode in it.
package com.google.firebase.ml.vision.barcode;

import android.graphics.Rect;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.ml.vision.common.FirebaseVisionImage;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.GenericMultipleBarcodeReader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class FirebaseVisionBarcodeDetector {
    private static final Map<DecodeHintType, Object> HINTS = Collections.singletonMap(DecodeHintType.TRY_HARDER, Boolean.TRUE);

    public FirebaseVisionBarcodeDetector(FirebaseVisionBarcodeDetectorOptions options) {
    }

    public Task<List<FirebaseVisionBarcode>> detectInImage(FirebaseVisionImage image) {
        try {
            return Tasks.forResult(detect(image));
        } catch (RuntimeException e) {
            return Tasks.forException(e);
        }
    }

    private static List<FirebaseVisionBarcode> detect(FirebaseVisionImage image) {
        int width = image.getUprightWidth();
        int height = image.getUprightHeight();
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(image.getUprightLuminance(),
                width, height, 0, 0, width, height, false);
        Result[] results;
        try {
            results = new GenericMultipleBarcodeReader(new MultiFormatReader())
                    .decodeMultiple(new BinaryBitmap(new HybridBinarizer(source)), HINTS);
        } catch (NotFoundException e) {
            return new ArrayList<>();
        }
        List<FirebaseVisionBarcode> barcodes = new ArrayList<>(results.length);
        for (Result result : results) {
            barcodes.add(new FirebaseVisionBarcode(result.getText(), bounds(result.getResultPoints())));
        }
        return barcodes;
    }

    // The smallest rectangle holding the points ZXing located the barcode by; null when it gave none.
    private static Rect bounds(ResultPoint[] points) {
        Rect box = null;
        if (points != null) {
            for (ResultPoint point : points) {
                if (point == null) {
                    continue;
                }
                int x = Math.round(point.getX());
                int y = Math.round(point.getY());
                if (box == null) {
                    box = new Rect(x, y, x, y);
                } else {
                    box.union(x, y);
                }
            }
        }
        return box;
    }
}
