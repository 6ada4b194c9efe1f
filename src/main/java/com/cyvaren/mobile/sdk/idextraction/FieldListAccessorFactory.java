/*
 * Shared singleton factory that makes a new, stateless FieldListAccessor on each create() or get()
 * call.
 */
package com.cyvaren.mobile.sdk.idextraction;

import androidx.core.util.Supplier;

public final class FieldListAccessorFactory implements Supplier {

    private static final FieldListAccessorFactory INSTANCE = new FieldListAccessorFactory();

    public FieldListAccessor create() {
        return new FieldListAccessor();
    }

    /**
     * Untyped Supplier form of create().
     */
    @Override
    public Object get() {
        return create();
    }

    public static FieldListAccessorFactory getInstance() {
        return INSTANCE;
    }

}
