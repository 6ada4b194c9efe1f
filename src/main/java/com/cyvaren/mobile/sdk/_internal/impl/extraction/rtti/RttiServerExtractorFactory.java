/*
 * Injection factory that builds an RttiServerExtractor on each get(), giving it an image converter
 * and a request sender.
 */
package com.cyvaren.mobile.sdk._internal.impl.extraction.rtti;

import com.cyvaren.mobile.sdk._internal.IImageToByteArray;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class RttiServerExtractorFactory implements Factory {
    private final Provider<IImageToByteArray> imageConverterProvider;
    private final Provider<RttiRequestSender> requestSenderProvider;

    @Override
    public Object get() {
        return createExtractor();
    }

    public RttiServerExtractorFactory(Provider<IImageToByteArray> imageConverterProvider, Provider<RttiRequestSender> requestSenderProvider) {
        this.imageConverterProvider = imageConverterProvider;
        this.requestSenderProvider = requestSenderProvider;
    }

    /**
     * Both providers are called on every build, so whether extractors share a converter or sender
     * depends on the providers' scope.
     */
    public RttiServerExtractor createExtractor() {
        return new RttiServerExtractor(this.imageConverterProvider.get(), this.requestSenderProvider.get());
    }

    /**
     * Static creator with the same effect as the constructor, taking the two providers in the same
     * order.
     */
    public static RttiServerExtractorFactory of(Provider<IImageToByteArray> imageConverterProvider, Provider<RttiRequestSender> requestSenderProvider) {
        return new RttiServerExtractorFactory(imageConverterProvider, requestSenderProvider);
    }
}
