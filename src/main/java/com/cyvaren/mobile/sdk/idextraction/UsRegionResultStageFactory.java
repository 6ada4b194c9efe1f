/*
 * Dagger factory that builds a new UsRegionResultStage on each get() call. A single shared factory
 * instance is returned by getInstance().
 */
package com.cyvaren.mobile.sdk.idextraction;

import dagger.internal.Factory;


public final class UsRegionResultStageFactory implements Factory {
    private static final UsRegionResultStageFactory INSTANCE = new UsRegionResultStageFactory();

    @Override
    public Object get() {
        return createInstance();
    }

    public UsRegionResultStage createInstance() {
        return new UsRegionResultStage();
    }

    public static UsRegionResultStageFactory getInstance() {
        return INSTANCE;
    }
}
