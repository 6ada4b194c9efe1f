/*
 * Converts an ImageProcessor from its Provider into the IImageProcessor that
 * ProvidersModule.toImageProcessor returns. Because this is a raw Factory, get() yields Object.
 * provideImageProcessor gives the typed result, and the static provideInstance does the same for
 * an ImageProcessor the caller already has.
 */
package com.cyvaren.mobile.sdk.providers;

import com.cyvaren.mobile.sdk.capture.processing.IImageProcessor;
import com.cyvaren.mobile.sdk.imageprocessing.ImageProcessor;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ImageProcessorFactory implements Factory {
  private final ProvidersModule module;
  private final Provider<ImageProcessor> provider;

  public ImageProcessorFactory(ProvidersModule providersModule,
      Provider<ImageProcessor> provider) {
    this.module = providersModule;
    this.provider = provider;
  }

  @Override
  public Object get() {
    return provideImageProcessor();
  }

  /**
   * The class holds no state beyond its two fields, so each call repeats the provider lookup and
   * the conversion. A null conversion throws NullPointerException.
   */
  public IImageProcessor provideImageProcessor() {
    return Preconditions.checkNotNull(
        module.toImageProcessor(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ImageProcessorFactory create(ProvidersModule providersModule,
      Provider<ImageProcessor> provider) {
    return new ImageProcessorFactory(providersModule, provider);
  }

  public static IImageProcessor provideInstance(ProvidersModule providersModule,
                                                ImageProcessor input) {
    return Preconditions.checkNotNull(
        providersModule.toImageProcessor(input),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
