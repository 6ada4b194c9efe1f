package com.cyvaren.mobile.sdk.idfields;

import com.cyvaren.mobile.sdk._internal.extraction.id.FieldFinder;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Factory for the ID recognizer.
 */
public final class IdRecognizerFactory implements Factory<IdRecognizer> {

    /**
     * Queried on every creation, not once at construction.
     */
    private final Provider<FieldFinder> extractorProvider;

    @Override
    public IdRecognizer get() {
        // Every call builds a new recognizer through createRecognizer.
        return createRecognizer();
    }

    /**
     * Construct the ID recognizer factory.
     *
     * @param aExtractorProvider The provider for the field finder.
     */
    public IdRecognizerFactory(Provider<FieldFinder> aExtractorProvider) {
        super();
        extractorProvider = aExtractorProvider;
    }

    /**
     * Create a new instance of {@link IdRecognizer}.
     *
     * @return The newly created instance of {@link IdRecognizer}.
     */
    public IdRecognizer createRecognizer() {
        // Each recognizer gets whatever field finder the provider returns at that moment.
        FieldFinder extractor = extractorProvider.get();
        return new IdRecognizer(extractor);
    }

    /**
     * Create the ID recognizer factory.
     *
     * @param aExtractorProvider The provider for the field finder of the newly created instance of {@link IdRecognizer}.
     * @return The newly created factory for {@link IdRecognizer}.
     */
    public static IdRecognizerFactory create(Provider<FieldFinder> aExtractorProvider) {
        // Static shorthand for the constructor. It keeps no cache of factories.
        return new IdRecognizerFactory(aExtractorProvider);
    }
}
