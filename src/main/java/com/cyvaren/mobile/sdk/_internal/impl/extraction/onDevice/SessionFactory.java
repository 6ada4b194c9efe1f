/*
 * Builds the BackImageStage through ExtractionModule.provideBackImageStage from three inputs: a
 * FrontImageStage, an ImageProcessor and a BitmapSource. Because the back stage takes the front
 * stage as an argument, each getBackImageStage call also resolves a FrontImageStage from its
 * provider. Providers are queried in argument order (front stage, processor, bitmap source), and a
 * null stage from the module raises NullPointerException. The static provideSession offers the
 * same construction for callers holding all three values.
 */
package com.cyvaren.mobile.sdk._internal.impl.extraction.onDevice;

import com.cyvaren.mobile.sdk._internal.BitmapSource;
import com.cyvaren.mobile.sdk._internal.extraction.id.ImageProcessor;
import com.cyvaren.mobile.sdk.idextraction.FrontImageStage;
import com.cyvaren.mobile.sdk.idextraction.BackImageStage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SessionFactory implements Factory {
  private final ExtractionModule module;

  /**
   * Resolved first on each call, so any work its binding does happens before the processor and
   * bitmap source are created.
   */
  private final Provider<FrontImageStage> frontImageStage;

  private final Provider<ImageProcessor> idSource;

  /**
   * Queried last of the three providers.
   */
  private final Provider<BitmapSource> bitmapSource;

  public SessionFactory(
      ExtractionModule module,
      Provider<FrontImageStage> frontImageStage,
      Provider<ImageProcessor> idSource,
      Provider<BitmapSource> bitmapSource) {
    this.module = module;
    this.frontImageStage = frontImageStage;
    this.idSource = idSource;
    this.bitmapSource = bitmapSource;
  }

  @Override
  public Object get() {
    return getBackImageStage();
  }

  public BackImageStage getBackImageStage() {
    // Every call consults all three providers and the module afresh; nothing is stored between
    // calls.
    return Preconditions.checkNotNull(
        module.provideBackImageStage(frontImageStage.get(), idSource.get(), bitmapSource.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SessionFactory create(
      ExtractionModule module,
      Provider<FrontImageStage> frontImageStage,
      Provider<ImageProcessor> idSource,
      Provider<BitmapSource> bitmapSource) {
    return new SessionFactory(module, frontImageStage, idSource, bitmapSource);
  }

  /** Proxies {@link ExtractionModule#provideBackImageStage(FrontImageStage, ImageProcessor, BitmapSource)}. */
  public static BackImageStage provideSession(
      ExtractionModule instance,
      FrontImageStage frontImageStage,
      ImageProcessor idSource,
      BitmapSource bitmapSource) {
    // Same null rule as getBackImageStage, with all three inputs chosen by the caller.
    return Preconditions.checkNotNull(
        instance.provideBackImageStage(frontImageStage, idSource, bitmapSource),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
