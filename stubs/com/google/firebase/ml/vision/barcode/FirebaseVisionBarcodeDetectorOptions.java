// Stand-in for Firebase ML Vision (firebase-ml-vision, not served): which barcode formats a detector looks for.
package com.google.firebase.ml.vision.barcode;

public final class FirebaseVisionBarcodeDetectorOptions {
    private FirebaseVisionBarcodeDetectorOptions() {
    }

    public static final class Builder {
        // The detector decodes every format ZXing reads; FORMAT_ALL_FORMATS is the only format the callers ask for.
        public Builder setBarcodeFormats(int format, int... moreFormats) {
            return this;
        }

        public FirebaseVisionBarcodeDetectorOptions build() {
            return new FirebaseVisionBarcodeDetectorOptions();
        }
    }
}
