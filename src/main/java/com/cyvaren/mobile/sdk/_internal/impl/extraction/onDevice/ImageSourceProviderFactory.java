/*
 * Builds an ImageSource for injection by passing an ImageInput to the module's provideImageSource.
 * get() calls provide(), which draws the ImageInput from its provider, while provideWith takes
 * both arguments directly.
 */
package com.cyvaren.mobile.sdk._internal.impl.extraction.onDevice;

import com.cyvaren.mobile.sdk.input.ImageInput;
import com.cyvaren.mobile.sdk.source.ImageSource;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ImageSourceProviderFactory implements Factory {
  private final ExtractionModule module;

  private final Provider<ImageInput> imageInputProvider;

  public ImageSourceProviderFactory(ExtractionModule extractionModule, Provider<ImageInput> imageInputProvider) {
    this.module = extractionModule;
    this.imageInputProvider = imageInputProvider;
  }

  public static ImageSourceProviderFactory create(ExtractionModule extractionModule, Provider<ImageInput> imageInputProvider) {
    return new ImageSourceProviderFactory(extractionModule, imageInputProvider);
  }

  public static ImageSource provideWith(ExtractionModule extractionModule, ImageInput imageInput) {
    return Preconditions.checkNotNull(extractionModule.provideImageSource(imageInput), "Cannot return null from a non-@Nullable @Provides method");
  }

  public final ImageSource provide() {
    // No result is stored: each call draws an ImageInput from the provider again and reruns the
    // module method, and a null from the module raises a NullPointerException.
    return Preconditions.checkNotNull(this.module.provideImageSource(this.imageInputProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public final Object get() {
    return provide();
  }
}
