/*
 * Supplies an ImageProcessor by feeding an ImageProcessorSource from its provider to
 * ExtractionModule.provideImageProcessor. get() resolves the source on each call and delegates to
 * the static provideImageProcessor, which rejects a null result.
 */
package com.cyvaren.mobile.sdk._internal.impl.extraction.onDevice;

import com.cyvaren.mobile.sdk.config.ImageProcessor;
import com.cyvaren.mobile.sdk.imaging.ImageProcessorSource;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ImageProcessorFactory implements Factory<ImageProcessor> {

    private final ExtractionModule MultiView;

    private final Provider<ImageProcessorSource> modelProvider;

    public ImageProcessorFactory(ExtractionModule multiView, Provider<ImageProcessorSource> modelProvider) {
        MultiView = multiView;
        this.modelProvider = modelProvider;
    }


    @Override
    public ImageProcessor get() {
        // The provider is consulted on every call, so this factory keeps no ImageProcessorSource
        // of its own.
        return provideImageProcessor(MultiView, modelProvider.get());
    }

    public static ImageProcessorFactory create(ExtractionModule multiView,
            Provider<ImageProcessorSource> modelProvider) {
        return new ImageProcessorFactory(multiView, modelProvider);
    }

    public static ImageProcessor provideImageProcessor(ExtractionModule multiView,
            ImageProcessorSource model) {
        // checkNotNull passes a non-null processor through and otherwise throws a
        // NullPointerException with this message.
        return Preconditions.checkNotNull(multiView.provideImageProcessor(model),
            "Cannot return null from a non-@Nullable @Provides method");
    }
}
