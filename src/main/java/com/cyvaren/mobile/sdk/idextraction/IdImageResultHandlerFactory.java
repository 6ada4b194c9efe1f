/*
 * Dagger factory that builds a new IdImageResultHandler on each get() call. A single shared
 * factory instance is returned by getInstance().
 */
package com.cyvaren.mobile.sdk.idextraction;

import dagger.internal.Factory;


public final class IdImageResultHandlerFactory implements Factory {
    private static final IdImageResultHandlerFactory INSTANCE = new IdImageResultHandlerFactory();

    @Override
    public Object get() {
        return createInstance();
    }

    public IdImageResultHandler createInstance() {
        return new IdImageResultHandler();
    }

    public static IdImageResultHandlerFactory getInstance() {
        return INSTANCE;
    }
}
