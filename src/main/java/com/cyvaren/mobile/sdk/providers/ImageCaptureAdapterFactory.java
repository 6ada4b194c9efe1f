/*
 * Supplies an ImageCaptureAdapter by taking an ImageCaptureView from its provider and running it
 * through ProvidersModule.toCaptureView. That method returns the view itself as the adapter type.
 * Both the instance path and the static path apply the same null check to the result.
 */
package com.cyvaren.mobile.sdk.providers;

import com.cyvaren.kmc.kui.uicontrols.ImageCaptureView;
import com.cyvaren.mobile.sdk._internal.camera.ImageCaptureAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ImageCaptureAdapterFactory implements Factory<ImageCaptureAdapter> {
    private final ProvidersModule module;
    private final javax.inject.Provider<ImageCaptureView> model;

    @Override
    public ImageCaptureAdapter get() {
        return provideImageCaptureAdapter();
    }

    public ImageCaptureAdapterFactory(ProvidersModule module, javax.inject.Provider<ImageCaptureView> model) {
        this.module = module;
        this.model = model;
    }

    public ImageCaptureAdapter provideImageCaptureAdapter() {
        return Preconditions.checkNotNull(module.toCaptureView(model.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ImageCaptureAdapterFactory create(ProvidersModule module, javax.inject.Provider<ImageCaptureView> model) {
        return new ImageCaptureAdapterFactory(module, model);
    }

    /**
     * Takes an already built ImageCaptureView, so no provider is consulted on this path.
     */
    public static ImageCaptureAdapter provideImageCaptureAdapter(ProvidersModule instance, ImageCaptureView imageCaptureView) {
        return Preconditions.checkNotNull(instance.toCaptureView(imageCaptureView), "Cannot return null from a non-@Nullable @Provides method");
    }
}
