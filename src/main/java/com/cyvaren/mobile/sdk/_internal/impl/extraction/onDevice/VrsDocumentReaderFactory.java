/*
 * Dagger factory for VrsDocumentReader. Each create call takes a BitmapSource from the provider
 * and builds a new reader around it, while of wraps a given provider in a new factory.
 */
package com.cyvaren.mobile.sdk._internal.impl.extraction.onDevice;

import com.cyvaren.mobile.sdk._internal.BitmapSource;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class VrsDocumentReaderFactory implements Factory {
    private final Provider<BitmapSource> bitmapSourceProvider;

    public VrsDocumentReaderFactory(Provider<BitmapSource> bitmapSourceProvider) {
        this.bitmapSourceProvider = bitmapSourceProvider;
    }

    @Override
    public Object get() {
        return create();
    }

    public VrsDocumentReader create() {
        return new VrsDocumentReader(this.bitmapSourceProvider.get());
    }

    public static VrsDocumentReaderFactory of(Provider<BitmapSource> bitmapSourceProvider) {
        return new VrsDocumentReaderFactory(bitmapSourceProvider);
    }
}
