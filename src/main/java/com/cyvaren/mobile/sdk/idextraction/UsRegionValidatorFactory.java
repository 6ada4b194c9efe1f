/*
 * Dagger factory that builds a new UsRegionValidator on each get() call. A single shared factory
 * instance is returned by getInstance().
 */
package com.cyvaren.mobile.sdk.idextraction;

import dagger.internal.Factory;


public final class UsRegionValidatorFactory implements Factory {
    private static final UsRegionValidatorFactory INSTANCE = new UsRegionValidatorFactory();

    @Override
    public Object get() {
        return createInstance();
    }

    public UsRegionValidator createInstance() {
        return new UsRegionValidator();
    }

    public static UsRegionValidatorFactory getInstance() {
        return INSTANCE;
    }
}
