package com.cyvaren.mobile.sdk._internal.camera;

import android.graphics.Bitmap;

/**
 * Converts NV21 camera frames to bitmaps.
 */
public interface YuvConverter {

    Bitmap convert(byte[] data, int width, int height);
}
