/*
 * Supplies an IImageToByteArray by running an ImageToByteArray from the injected Provider through
 * ProvidersModule.toImageToByteArray. get(), provideImageToByteArray and the static
 * provideInstance all end in the same null check, so none of them can hand back null.
 */
package com.cyvaren.mobile.sdk.providers;

import com.cyvaren.mobile.sdk._internal.IImageToByteArray;
import com.cyvaren.mobile.sdk._internal.impl.ImageToByteArray;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ImageToByteArrayFactory implements Factory {
  private final ProvidersModule module;
  private final Provider<ImageToByteArray> provider;

  public ImageToByteArrayFactory(ProvidersModule providersModule,
      Provider<ImageToByteArray> provider) {
    this.module = providersModule;
    this.provider = provider;
  }

  @Override
  public Object get() {
    return provideImageToByteArray();
  }

  public IImageToByteArray provideImageToByteArray() {
    return Preconditions.checkNotNull(
        module.toImageToByteArray(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor. It neither validates nor wraps its arguments, so the
   * module and provider are stored exactly as passed.
   */
  public static ImageToByteArrayFactory create(ProvidersModule providersModule,
      Provider<ImageToByteArray> provider) {
    return new ImageToByteArrayFactory(providersModule, provider);
  }

  public static IImageToByteArray provideInstance(ProvidersModule providersModule,
                                                  ImageToByteArray converter) {
    return Preconditions.checkNotNull(
        providersModule.toImageToByteArray(converter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
