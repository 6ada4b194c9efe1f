package com.cyvaren.mobile.sdk._internal.impl.extraction.rtti;

import o.setDefaultImageResId;

public final class RttiJsonHelperFactory implements setDefaultImageResId {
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
