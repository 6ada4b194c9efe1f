/*
 * Dagger factory that builds a new BarCodeResultHandler on each get() call. A single shared
 * factory instance is returned by getInstance().
 */
package com.cyvaren.mobile.sdk.idextraction;

import dagger.internal.Factory;


public final class BarCodeResultHandlerFactory implements Factory {
    private static final BarCodeResultHandlerFactory INSTANCE = new BarCodeResultHandlerFactory();

    @Override
    public Object get() {
        return createInstance();
    }

    public BarCodeResultHandler createInstance() {
        return new BarCodeResultHandler();
    }

    public static BarCodeResultHandlerFactory getInstance() {
        return INSTANCE;
    }
}
