/*
 * Supplies an ImageConverter by taking an ImageConverterImpl from the injected Provider and
 * passing it through ProvidersModule.toCameraL, rejecting a null result. The class implements raw
 * Factory, so get() returns Object. Callers that want the typed value call provideImageConverter
 * or the static provideInstance.
 */
package com.cyvaren.mobile.sdk.providers;

import com.cyvaren.mobile.sdk._internal.camera.ImageConverter;
import com.cyvaren.mobile.sdk._internal.impl.camera.ImageConverterImpl;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CameraLFactory implements Factory {
  private final ProvidersModule module;
  private final Provider<ImageConverterImpl> provider;

  public CameraLFactory(ProvidersModule providersModule,
      Provider<ImageConverterImpl> provider) {
    this.module = providersModule;
    this.provider = provider;
  }

  @Override
  public Object get() {
    return provideImageConverter();
  }

  /**
   * The Provider is asked first, then the module converts. If toCameraL returns null,
   * Preconditions.checkNotNull throws NullPointerException with the message below, so null never
   * reaches callers.
   */
  public ImageConverter provideImageConverter() {
    return Preconditions.checkNotNull(
        module.toCameraL(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CameraLFactory create(ProvidersModule providersModule,
      Provider<ImageConverterImpl> provider) {
    return new CameraLFactory(providersModule, provider);
  }

  public static ImageConverter provideInstance(ProvidersModule providersModule,
                                              ImageConverterImpl imageConverterImpl) {
    return Preconditions.checkNotNull(
        providersModule.toCameraL(imageConverterImpl),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
