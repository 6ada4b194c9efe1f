package com.cyvaren.mobile.sdk._internal;

import android.graphics.Bitmap;

/**
 * Encodes a bitmap as bytes (BitmapByteConverter does it through an ImageExtractor).
 */
public interface BitmapConverter {

    byte[] toBytes(Bitmap bitmap);
}
