/*
 * Builds ImageFieldExtractionStage instances from an extractor provider and a Source provider.
 * Each get or create call asks both providers for a value and builds a new stage. The static
 * create only wraps the providers in a new factory.
 */
package com.cyvaren.mobile.sdk.idfields;

import com.cyvaren.mobile.sdk._internal.extraction.id.ImageFieldExtractor;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ImageFieldExtractionStageFactory implements Factory {

    private final Provider<ImageFieldExtractor> extractorProvider;
    private final Provider<ImageFieldExtractionStage.Source> sourceProvider;

    @Override
    public Object get() {
        return create();
    }

    public ImageFieldExtractionStageFactory(
        Provider<ImageFieldExtractor> extractorProvider,
        Provider<ImageFieldExtractionStage.Source> sourceProvider) {
        this.extractorProvider = extractorProvider;
        this.sourceProvider = sourceProvider;
    }

    public ImageFieldExtractionStage create() {
        // The extractor is asked first and then the Source, in the order of the stage
        // constructor's arguments.
        return new ImageFieldExtractionStage(extractorProvider.get(), sourceProvider.get());
    }

    public static ImageFieldExtractionStageFactory create(
        Provider<ImageFieldExtractor> extractorProvider,
        Provider<ImageFieldExtractionStage.Source> sourceProvider) {
        return new ImageFieldExtractionStageFactory(extractorProvider, sourceProvider);
    }
}
