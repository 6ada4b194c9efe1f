/*
 * A Dagger factory exposed as one static instance; each get call builds a fresh
 * Base64BitmapDecoder, which takes no dependencies.
 */
package com.cyvaren.mobile.sdk._internal.impl;

import dagger.internal.Factory;

public final class Base64BitmapDecoderProvider implements Factory {

    private static final Base64BitmapDecoderProvider INSTANCE = new Base64BitmapDecoderProvider();

    @Override
    public Object get() {
        return createImageDecoder();
    }

    public Base64BitmapDecoder createImageDecoder() {
        return new Base64BitmapDecoder();
    }

    public static Base64BitmapDecoderProvider getInstance() {
        return INSTANCE;
    }
}
