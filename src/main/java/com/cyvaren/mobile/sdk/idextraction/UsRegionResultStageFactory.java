package com.cyvaren.mobile.sdk.idextraction;

import o.setDefaultImageResId;

/**
 * One shared factory instance, but each get call returns a new stage.
 */
public final class UsRegionResultStageFactory implements setDefaultImageResId {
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
