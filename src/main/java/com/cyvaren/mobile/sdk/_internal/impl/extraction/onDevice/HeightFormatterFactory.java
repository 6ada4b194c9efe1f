/*
 * Dagger factory for HeightFormatter that shares one factory instance; get, create and the static
 * newFormatter each build a new formatter, since it needs no dependencies.
 */
package com.cyvaren.mobile.sdk._internal.impl.extraction.onDevice;

import dagger.internal.Factory;

public final class HeightFormatterFactory implements Factory {
    private static final HeightFormatterFactory INSTANCE = new HeightFormatterFactory();

    @Override
    public Object get() {
        return create();
    }

    public HeightFormatter create() {
        return new HeightFormatter();
    }

    public static HeightFormatterFactory getInstance() {
        return INSTANCE;
    }

    public static HeightFormatter newFormatter() {
        return new HeightFormatter();
    }
}
