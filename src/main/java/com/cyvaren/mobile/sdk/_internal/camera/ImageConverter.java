package com.cyvaren.mobile.sdk._internal.camera;

import android.graphics.Bitmap;

/**
 * Turns the camera's image data (JPEG or NV21) into bitmaps.
 */
public interface ImageConverter {

    Bitmap convertToBitmap(byte[] data, int format, int width, int height);

    Bitmap imageDataToBitmap(byte[] data, int format, int width, int height, int rotation);
}
