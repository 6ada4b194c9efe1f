/*
 * A Dagger factory exposed as one static instance; each get call returns a new
 * Base64StringDecoder, which takes no constructor arguments.
 */
package com.cyvaren.mobile.sdk._internal.impl;

import dagger.internal.Factory;

public final class Base64StringDecoderProvider implements Factory {

    private static final Base64StringDecoderProvider INSTANCE = new Base64StringDecoderProvider();

    @Override
    public Object get() {
        return createDecoder();
    }

    public Base64StringDecoder createDecoder() {
        return new Base64StringDecoder();
    }

    public static Base64StringDecoderProvider getInstance() {
        return INSTANCE;
    }
}
