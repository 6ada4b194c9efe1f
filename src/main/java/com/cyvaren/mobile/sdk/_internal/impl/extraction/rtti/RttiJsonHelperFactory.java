/*
 * Injection factory for RttiJsonExactionHelper with no dependencies, shared as one instance whose
 * get() still builds a new helper every call.
 */
package com.cyvaren.mobile.sdk._internal.impl.extraction.rtti;

import dagger.internal.Factory;


public final class RttiJsonHelperFactory implements Factory {
    private static final RttiJsonHelperFactory INSTANCE = new RttiJsonHelperFactory();

    @Override
    public Object get() {
        return createHelper();
    }

    public RttiJsonExactionHelper createHelper() {
        return new RttiJsonExactionHelper();
    }

    public static RttiJsonHelperFactory getInstance() {
        return INSTANCE;
    }
}
