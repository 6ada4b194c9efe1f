package com.cyvaren.mobile.sdk._internal;

/**
 * Encodes an image given as its ARGB pixels (row by row, width times height of them) as bytes.
 */
public interface ImageExtractor {

    byte[] extract(int[] pixels, int width, int height);
}
