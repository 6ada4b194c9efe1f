package com.cyvaren.mobile.sdk.idfields;

import com.cyvaren.mobile.sdk._internal.extraction.id.ImageFieldExtractor;

import support.InstanceProvider;
import support.ProvisionFactory;

/**
 * Each get() builds a new stage with a fresh extractor and source.
 */
public final class ImageFieldExtractionStageFactory implements ProvisionFactory {

    private final InstanceProvider<ImageFieldExtractor> extractorProvider;
    private final InstanceProvider<ImageFieldExtractionStage.Source> sourceProvider;

    @Override
    public Object get() {
        return create();
    }

    public ImageFieldExtractionStageFactory(
        InstanceProvider<ImageFieldExtractor> extractorProvider,
        InstanceProvider<ImageFieldExtractionStage.Source> sourceProvider) {
        this.extractorProvider = extractorProvider;
        this.sourceProvider = sourceProvider;
    }

    /**
     * Pulls the extractor before the source.
     */
    public ImageFieldExtractionStage create() {
        return new ImageFieldExtractionStage(extractorProvider.get(), sourceProvider.get());
    }

    public static ImageFieldExtractionStageFactory create(
        InstanceProvider<ImageFieldExtractor> extractorProvider,
        InstanceProvider<ImageFieldExtractionStage.Source> sourceProvider) {
        return new ImageFieldExtractionStageFactory(extractorProvider, sourceProvider);
    }
}
