/*
 * Builds ImagePerfectionStage instances from providers of the Source, the ImagePerfecter and the
 * BitmapSource. The providers are stored at construction. Each get or create call asks all three
 * for a value, in that order, and passes them to a new stage. The static create only wraps the
 * three providers in a new factory and asks none of them for a value.
 */
package com.cyvaren.mobile.sdk.idfields;

import javax.inject.Provider;
import dagger.internal.Factory;

import com.cyvaren.mobile.sdk._internal.BitmapSource;
import com.cyvaren.mobile.sdk._internal.extraction.id.ImagePerfecter;

public final class ImagePerfectionStageFactory implements Factory {

    private final Provider<ImagePerfectionStage.Source> sourceProvider;
    private final Provider<ImagePerfecter> perfecterProvider;
    private final Provider<BitmapSource> bitmapSourceProvider;

    @Override
    public Object get() {
        // Returns the stage that create builds, typed as Object.
        return create();
    }

    public ImagePerfectionStageFactory(Provider<ImagePerfectionStage.Source> sourceProvider,
        Provider<ImagePerfecter> perfecterProvider,
        Provider<BitmapSource> bitmapSourceProvider) {
        this.sourceProvider = sourceProvider;
        this.perfecterProvider = perfecterProvider;
        this.bitmapSourceProvider = bitmapSourceProvider;
    }

    public ImagePerfectionStage create() {
        return new ImagePerfectionStage(sourceProvider.get(), perfecterProvider.get(),
            bitmapSourceProvider.get());
    }

    public static ImagePerfectionStageFactory create(
        Provider<ImagePerfectionStage.Source> sourceProvider,
        Provider<ImagePerfecter> perfecterProvider,
        Provider<BitmapSource> bitmapSourceProvider) {
        return new ImagePerfectionStageFactory(sourceProvider, perfecterProvider,
            bitmapSourceProvider);
    }
}
