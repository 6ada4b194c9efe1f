/*
 * Shared singleton factory handing out a new ImageRegionAccessor on every create() or get(); the
 * accessors hold no state.
 */
package com.cyvaren.mobile.sdk.idextraction;

import androidx.core.util.Supplier;

public final class ImageRegionAccessorFactory implements Supplier {

    private static final ImageRegionAccessorFactory INSTANCE = new ImageRegionAccessorFactory();

    public ImageRegionAccessor create() {
        return new ImageRegionAccessor();
    }

    /**
     * Untyped Supplier form of create().
     */
    @Override
    public Object get() {
        return create();
    }

    public static ImageRegionAccessorFactory getInstance() {
        return INSTANCE;
    }

}
