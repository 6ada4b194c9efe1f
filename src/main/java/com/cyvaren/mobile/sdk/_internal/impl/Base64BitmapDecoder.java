/*
 * Turns a Base64 string into an Android Bitmap, rejecting data whose bytes BitmapFactory cannot
 * read as an image.
 */
package com.cyvaren.mobile.sdk._internal.impl;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.Serializable;

import javax.inject.Inject;

public class Base64BitmapDecoder implements IBase64ImageDecoder, Serializable {
    @Inject
    public Base64BitmapDecoder() {
    }

    @Override
    public Bitmap decode(String data) {
        byte[] decodedByte = Base64.decode(data, Base64.DEFAULT);

        Bitmap bitmap = BitmapFactory.decodeByteArray(decodedByte, 0, decodedByte.length);

        // BitmapFactory returns null for unreadable image bytes, so that case becomes an
        // IllegalArgumentException instead of a null result.
        if (bitmap != null)
            return bitmap;
        else
            throw new IllegalArgumentException("Unable to decode image");
    }
}
