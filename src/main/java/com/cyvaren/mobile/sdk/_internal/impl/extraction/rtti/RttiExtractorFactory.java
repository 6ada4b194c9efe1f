/*
 * Injection factory that builds an RttiExtractor on each get(), giving it a converter taken from
 * the injected provider.
 */
package com.cyvaren.mobile.sdk._internal.impl.extraction.rtti;

import com.cyvaren.mobile.sdk._internal.IImageToByteArray;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class RttiExtractorFactory implements Factory {
    private final Provider<IImageToByteArray> imageConverterProvider;

    @Override
    public Object get() {
        return createExtractor();
    }

    public RttiExtractorFactory(Provider<IImageToByteArray> imageConverterProvider) {
        this.imageConverterProvider = imageConverterProvider;
    }

    /**
     * Calls the provider on every build, so whether extractors share one converter depends on that
     * provider's scope.
     */
    public RttiExtractor createExtractor() {
        return new RttiExtractor(this.imageConverterProvider.get());
    }

    /**
     * Static creator with the same effect as the constructor.
     */
    public static RttiExtractorFactory of(Provider<IImageToByteArray> imageConverterProvider) {
        return new RttiExtractorFactory(imageConverterProvider);
    }
}
