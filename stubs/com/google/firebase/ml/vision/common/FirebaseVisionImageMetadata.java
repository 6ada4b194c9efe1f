// Stand-in for Firebase ML Vision (firebase-ml-vision, not served): size, pixel format and rotation of a frame.
package com.google.firebase.ml.vision.common;

import android.graphics.ImageFormat;

public class FirebaseVisionImageMetadata {
    public static final int IMAGE_FORMAT_NV21 = ImageFormat.NV21;
    // Quarter turns clockwise that make the frame upright.
    public static final int ROTATION_0 = 0;
    public static final int ROTATION_90 = 1;
    public static final int ROTATION_180 = 2;
    public static final int ROTATION_270 = 3;

    private final int width;
    private final int height;
    private final int rotation;

    private FirebaseVisionImageMetadata(Builder builder) {
        this.width = builder.width;
        this.height = builder.height;
        this.rotation = builder.rotation;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getRotation() {
        return rotation;
    }

    public static class Builder {
        private int width;
        private int height;
        private int format = IMAGE_FORMAT_NV21;
        private int rotation = ROTATION_0;

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        public Builder setFormat(int format) {
            this.format = format;
            return this;
        }

        public Builder setRotation(int rotation) {
            this.rotation = rotation;
            return this;
        }

        public FirebaseVisionImageMetadata build() {
            if (format != IMAGE_FORMAT_NV21 || rotation < ROTATION_0 || rotation > ROTATION_270) {
                throw new IllegalArgumentException("Unsupported image format or rotation");
            }
            return new FirebaseVisionImageMetadata(this);
        }
    }
}
