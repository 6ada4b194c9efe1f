// Stand-in for Firebase ML Vision (firebase-ml-vision, not served): one barcode found in an image.
package com.google.firebase.ml.vision.barcode;

import android.graphics.Rect;

public class FirebaseVisionBarcode {
    public static final int FORMAT_ALL_FORMATS = 0;

    private final String rawValue;
    private final Rect boundingBox;

    FirebaseVisionBarcode(String rawValue, Rect boundingBox) {
        this.rawValue = rawValue;
        this.boundingBox = boundingBox;
    }

    public String getRawValue() {
        return rawValue;
    }

    public Rect getBoundingBox() {
        return boundingBox;
    }
}
