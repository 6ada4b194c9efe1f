package com.cyvaren.mobile.sdk._internal.impl.extraction.onDevice;

import com.cyvaren.mobile.sdk._internal.BitmapSource;

import support.InstanceFactory;
import support.InstanceProvider;

public final class VrsDocumentReaderFactory implements InstanceFactory {
    private final InstanceProvider<BitmapSource> bitmapSourceProvider;

    public VrsDocumentReaderFactory(InstanceProvider<BitmapSource> bitmapSourceProvider) {
        this.bitmapSourceProvider = bitmapSourceProvider;
    }

    @Override
    public Object get() {
        return create();
    }

    public VrsDocumentReader create() {
        return new VrsDocumentReader(this.bitmapSourceProvider.get());
    }

    public static VrsDocumentReaderFactory of(InstanceProvider<BitmapSource> bitmapSourceProvider) {
        return new VrsDocumentReaderFactory(bitmapSourceProvider);
    }
}
