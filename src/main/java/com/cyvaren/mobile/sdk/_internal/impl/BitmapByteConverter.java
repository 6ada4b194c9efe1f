/*
 * Turns a Bitmap into bytes by copying its pixels into an int array, one colour int per pixel in
 * row order, and handing them to the injected ImageExtractor.
 */
package com.cyvaren.mobile.sdk._internal.impl;

import android.graphics.Bitmap;

import com.cyvaren.mobile.sdk._internal.BitmapConverter;
import com.cyvaren.mobile.sdk._internal.ImageExtractor;

import javax.inject.Inject;

public class BitmapByteConverter implements BitmapConverter {

    private final ImageExtractor extractor;

    @Inject
    public BitmapByteConverter(ImageExtractor extractor) {
        this.extractor = extractor;
    }

    @Override
    public byte[] toBytes(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];

        // Stride equals width, so rows are packed with no padding between them.
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);

        return extractor.extract(pixels, width, height);
    }
}
