/*
 * Dagger factory that builds a new DataFieldResultHandler on each get() call. A single shared
 * factory instance is returned by getInstance().
 */
package com.cyvaren.mobile.sdk.idextraction;

import dagger.internal.Factory;


public final class DataFieldResultHandlerFactory implements Factory {
    private static final DataFieldResultHandlerFactory INSTANCE = new DataFieldResultHandlerFactory();

    @Override
    public Object get() {
        return createInstance();
    }

    public DataFieldResultHandler createInstance() {
        return new DataFieldResultHandler();
    }

    public static DataFieldResultHandlerFactory getInstance() {
        return INSTANCE;
    }
}
