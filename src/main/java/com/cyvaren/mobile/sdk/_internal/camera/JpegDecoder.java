package com.cyvaren.mobile.sdk._internal.camera;

import android.graphics.Bitmap;

/**
 * Decodes the JPEG bytes that the camera delivers.
 */
public interface JpegDecoder {

    Bitmap decodeJpeg(byte[] data);
}
