/*
 * A Dagger factory that builds a new BitmapByteConverter on each get, supplying the ImageExtractor
 * from the provider it was created with.
 */
package com.cyvaren.mobile.sdk._internal.impl;

import com.cyvaren.mobile.sdk._internal.ImageExtractor;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class BitmapByteConverterProvider implements Factory {
    private final Provider<ImageExtractor> extractorProvider;

    public BitmapByteConverterProvider(Provider<ImageExtractor> extractorProvider) {

        this.extractorProvider = extractorProvider;
    }


    @Override
    public Object get() {
        return createConverter();
    }

    public BitmapByteConverter createConverter() {
        // The extractor is fetched on every call, so the provider's scope decides whether
        // converters share one ImageExtractor or each get their own.
        return new BitmapByteConverter(extractorProvider.get());
    }

    public static BitmapByteConverterProvider create(Provider<ImageExtractor> extractorProvider) {
        return new BitmapByteConverterProvider(extractorProvider);
    }
}
