package com.cyvaren.mobile.sdk.idextraction;

import o.setDefaultImageResId;

/**
 * The factory itself is one shared instance, but every get call returns a new CanadaRegionRules.
 */
public final class DefaultStageFactory implements setDefaultImageResId {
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
