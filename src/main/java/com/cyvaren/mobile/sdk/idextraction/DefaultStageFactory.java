/*
 * Dagger factory whose get() builds a new CanadaRegionRules on every call. A single shared factory
 * instance is returned by getInstance().
 */
package com.cyvaren.mobile.sdk.idextraction;

import dagger.internal.Factory;


public final class DefaultStageFactory implements Factory {
    private static final DefaultStageFactory INSTANCE = new DefaultStageFactory();

    @Override
    public Object get() {
        return createInstance();
    }

    public CanadaRegionRules createInstance() {
        return new CanadaRegionRules();
    }

    public static DefaultStageFactory getInstance() {
        return INSTANCE;
    }
}
