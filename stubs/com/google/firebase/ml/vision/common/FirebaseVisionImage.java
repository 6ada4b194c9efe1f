// Stand-in for Firebase ML Vision (firebase-ml-vision, not served): a camera frame to look for barcodes in.
// It keeps the frame's luminance (the Y plane that leads NV21 data), turned upright.
package com.google.firebase.ml.vision.common;

public class FirebaseVisionImage {
    private final byte[] luminance;
    private final int width;
    private final int height;

    private FirebaseVisionImage(byte[] luminance, int width, int height) {
        this.luminance = luminance;
        this.width = width;
        this.height = height;
    }

    public static FirebaseVisionImage fromByteArray(byte[] data, FirebaseVisionImageMetadata metadata) {
        int width = metadata.getWidth();
        int height = metadata.getHeight();
        if (data.length < width * height) {
            throw new IllegalArgumentException("Image data is smaller than its metadata says");
        }
        int turns = metadata.getRotation();
        byte[] upright = new byte[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int target;
                switch (turns) {
                    case FirebaseVisionImageMetadata.ROTATION_90:
                        target = x * height + (height - 1 - y);
                        break;
                    case FirebaseVisionImageMetadata.ROTATION_180:
                        target = (height - 1 - y) * width + (width - 1 - x);
                        break;
                    case FirebaseVisionImageMetadata.ROTATION_270:
                        target = (width - 1 - x) * height + y;
                        break;
                    default:
                        target = y * width + x;
                        break;
                }
                upright[target] = data[y * width + x];
            }
        }
        boolean sideways = turns == FirebaseVisionImageMetadata.ROTATION_90 || turns == FirebaseVisionImageMetadata.ROTATION_270;
        return new FirebaseVisionImage(upright, sideways ? height : width, sideways ? width : height);
    }

    public byte[] getUprightLuminance() {
        return luminance;
    }

    public int getUprightWidth() {
        return width;
    }

    public int getUprightHeight() {
        return height;
    }
}
