package com.cyvaren.mobile.sdk.idfields;

import support.InstanceProvider;
import support.ProvisionFactory;

import com.cyvaren.mobile.sdk._internal.BitmapSource;
import com.cyvaren.mobile.sdk._internal.extraction.id.ImagePerfecter;

/**
 * Each get() builds a new stage from fresh source, perfecter and bitmap-source instances.
 */
public final class ImagePerfectionStageFactory implements ProvisionFactory {

    private final InstanceProvider<ImagePerfectionStage.Source> sourceProvider;
    private final InstanceProvider<ImagePerfecter> perfecterProvider;
    private final InstanceProvider<BitmapSource> bitmapSourceProvider;

    @Override
    public Object get() {
        return create();
    }

    public ImagePerfectionStageFactory(InstanceProvider<ImagePerfectionStage.Source> sourceProvider,
        InstanceProvider<ImagePerfecter> perfecterProvider,
        InstanceProvider<BitmapSource> bitmapSourceProvider) {
        this.sourceProvider = sourceProvider;
        this.perfecterProvider = perfecterProvider;
        this.bitmapSourceProvider = bitmapSourceProvider;
    }

    /**
     * Providers are called in constructor order: source, then perfecter, then bitmap source.
     */
    public ImagePerfectionStage create() {
        return new ImagePerfectionStage(sourceProvider.get(), perfecterProvider.get(),
            bitmapSourceProvider.get());
    }

    /**
     * Static shortcut for the constructor. Keep the argument order identical to the constructor's.
     */
    public static ImagePerfectionStageFactory create(
        InstanceProvider<ImagePerfectionStage.Source> sourceProvider,
        InstanceProvider<ImagePerfecter> perfecterProvider,
        InstanceProvider<BitmapSource> bitmapSourceProvider) {
        return new ImagePerfectionStageFactory(sourceProvider, perfecterProvider,
            bitmapSourceProvider);
    }
}
