package com.cyvaren.mobile.sdk.idextraction;

import com.cyvaren.mobile.sdk._internal.extraction.id.FieldFinder;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Factory for the {@link RegionIdRecognizer}.
 */
public final class RegionIdRecognizerFactory implements Factory<RegionIdRecognizer> {

    /**
     * Queried on every creation, not once at construction.
     */
    private final Provider<FieldFinder> extractorProvider;

    @Override
    public RegionIdRecognizer get() {
        // Every call builds a new recognizer through createRecognizer.
        return createRecognizer();
    }

    /**
     * Construct the factory to create a recognizer for the id-region
     * @param aExtractorProvider The provider for the FieldFinder.
     */
    public RegionIdRecognizerFactory(Provider<FieldFinder> aExtractorProvider) {
        super();
        extractorProvider = aExtractorProvider;
    }

    /**
     * Construct a {@link RegionIdRecognizer} for the region recognition.
     *
     * @return The new {@link RegionIdRecognizer}.
     */
    public RegionIdRecognizer createRecognizer() {
        // Each recognizer gets whatever field finder the provider returns at that moment.
        FieldFinder extractor = extractorProvider.get();
        return new RegionIdRecognizer(extractor);
    }

    /**
     * Create a factory for the {@link RegionIdRecognizer}.
     *
     * @param aExtractorProvider The provider for the FieldFinder.
     * @return The factory to create the {@link RegionIdRecognizer}.
     */
    public static RegionIdRecognizerFactory create(Provider<FieldFinder> aExtractorProvider) {
        // Static shorthand for the constructor. It keeps no cache of factories.
        return new RegionIdRecognizerFactory(aExtractorProvider);
    }
}
