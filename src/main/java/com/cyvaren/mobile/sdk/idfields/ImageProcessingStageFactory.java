package com.cyvaren.mobile.sdk.idfields;

import support.InstanceProvider;
import support.ProvisionFactory;

/**
 * Each get() builds a new stage with a fresh source.
 */
public final class ImageProcessingStageFactory implements ProvisionFactory {

    private final InstanceProvider<ImageProcessingStage.Source> sourceProvider;

    @Override
    public Object get() {
        return create();
    }

    public ImageProcessingStageFactory(InstanceProvider<ImageProcessingStage.Source> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    /**
     * Pulls a new source from the provider on every call.
     */
    public ImageProcessingStage create() {
        return new ImageProcessingStage(sourceProvider.get());
    }

    public static ImageProcessingStageFactory create(InstanceProvider<ImageProcessingStage.Source> sourceProvider) {
        return new ImageProcessingStageFactory(sourceProvider);
    }
}
