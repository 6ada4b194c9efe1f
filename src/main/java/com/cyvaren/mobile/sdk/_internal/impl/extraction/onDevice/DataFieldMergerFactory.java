/*
 * Dagger factory for DataFieldMerger that shares one stateless factory instance; get and create
 * each return a new merger, since it needs no dependencies.
 */
package com.cyvaren.mobile.sdk._internal.impl.extraction.onDevice;

import dagger.internal.Factory;

public final class DataFieldMergerFactory implements Factory {
    private static final DataFieldMergerFactory INSTANCE = new DataFieldMergerFactory();

    @Override
    public Object get() {
        return create();
    }

    public DataFieldMerger create() {
        return new DataFieldMerger();
    }

    public static DataFieldMergerFactory getInstance() {
        return INSTANCE;
    }
}
