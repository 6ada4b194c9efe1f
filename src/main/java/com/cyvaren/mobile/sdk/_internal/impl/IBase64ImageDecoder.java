package com.cyvaren.mobile.sdk._internal.impl;

import android.graphics.Bitmap;

/**
 * Turns Base64 text into the image it encodes.
 */
public interface IBase64ImageDecoder {

    Bitmap decode(String data);
}
