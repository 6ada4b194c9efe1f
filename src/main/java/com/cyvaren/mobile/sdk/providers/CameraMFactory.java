/*
 * Supplies a JpegDecoder by taking a JpegDecoderImpl from its Provider and handing it to
 * ProvidersModule.toCameraM, failing fast on null. Nothing is cached: every get() asks the
 * provider again, so whether instances are shared depends entirely on that provider.
 */
package com.cyvaren.mobile.sdk.providers;

import com.cyvaren.mobile.sdk._internal.camera.JpegDecoder;
import com.cyvaren.mobile.sdk._internal.impl.camera.JpegDecoderImpl;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CameraMFactory implements Factory {
  private final ProvidersModule module;
  private final Provider<JpegDecoderImpl> provider;

  public CameraMFactory(ProvidersModule providersModule,
      Provider<JpegDecoderImpl> provider) {
    this.module = providersModule;
    this.provider = provider;
  }

  @Override
  public Object get() {
    return provideJpegDecoder();
  }

  public JpegDecoder provideJpegDecoder() {
    return Preconditions.checkNotNull(
        module.toCameraM(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CameraMFactory create(ProvidersModule providersModule,
      Provider<JpegDecoderImpl> provider) {
    return new CameraMFactory(providersModule, provider);
  }

  /**
   * Static path for callers that already hold a JpegDecoderImpl. It skips the Provider but applies
   * the same null check to the result of toCameraM.
   */
  public static JpegDecoder provideInstance(ProvidersModule providersModule,
                                            JpegDecoderImpl jpegDecoderImpl) {
    return Preconditions.checkNotNull(
        providersModule.toCameraM(jpegDecoderImpl),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
