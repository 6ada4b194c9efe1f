/*
 * Dagger factory for DataFieldFinder that shares one stateless factory instance; get and create
 * each return a new finder, since the finder needs no dependencies.
 */
package com.cyvaren.mobile.sdk._internal.impl.extraction.onDevice;

import dagger.internal.Factory;

public final class DataFieldFinderFactory implements Factory {
    private static final DataFieldFinderFactory INSTANCE = new DataFieldFinderFactory();

    @Override
    public Object get() {
        return create();
    }

    public DataFieldFinder create() {
        return new DataFieldFinder();
    }

    public static DataFieldFinderFactory getInstance() {
        return INSTANCE;
    }
}
