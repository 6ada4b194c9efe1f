/*
 * Dagger factory that builds a new BitmapFieldProvider on each get() call. A single shared factory
 * instance is returned by getInstance().
 */
package com.cyvaren.mobile.sdk.idextraction;

import dagger.internal.Factory;


public final class BitmapFieldProviderFactory implements Factory {
    private static final BitmapFieldProviderFactory INSTANCE = new BitmapFieldProviderFactory();

    @Override
    public Object get() {
        return createInstance();
    }

    public BitmapFieldProvider createInstance() {
        return new BitmapFieldProvider();
    }

    public static BitmapFieldProviderFactory getInstance() {
        return INSTANCE;
    }
}
