/*
 * Builds ImageProcessingStage instances. Each get or create call asks the Source provider for a
 * value and passes it to a new stage. The static create only wraps the provider.
 */
package com.cyvaren.mobile.sdk.idfields;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ImageProcessingStageFactory implements Factory {

    private final Provider<ImageProcessingStage.Source> sourceProvider;

    @Override
    public Object get() {
        return create();
    }

    public ImageProcessingStageFactory(Provider<ImageProcessingStage.Source> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    public ImageProcessingStage create() {
        return new ImageProcessingStage(sourceProvider.get());
    }

    public static ImageProcessingStageFactory create(Provider<ImageProcessingStage.Source> sourceProvider) {
        return new ImageProcessingStageFactory(sourceProvider);
    }
}
