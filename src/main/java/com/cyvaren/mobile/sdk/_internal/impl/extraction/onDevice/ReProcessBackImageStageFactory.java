/*
 * Supplies the ExtractionResult from the module's provideReProcessBackImageStage, which takes a
 * FrontImageRetryStage, an IdSource and a BitmapSource. provide() pulls one value from each of the
 * three providers and passes them to the module, and get() simply calls provide(). The static
 * provideWith applies the same module call and null check to values the caller already has.
 */
package com.cyvaren.mobile.sdk._internal.impl.extraction.onDevice;

import com.cyvaren.mobile.sdk._internal.BitmapSource;
import com.cyvaren.mobile.sdk._internal.extraction.id.IdSource;
import com.cyvaren.mobile.sdk.idextraction.FrontImageRetryStage;
import com.cyvaren.mobile.sdk.result.ExtractionResult;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ReProcessBackImageStageFactory implements Factory {
  private final Provider<BitmapSource> bitmapSourceProvider;

  private final ExtractionModule module;

  private final Provider<FrontImageRetryStage> frontImageRetryStageProvider;

  private final Provider<IdSource> idSourceProvider;

  /**
   * The parameter order here (module, retry stage, IdSource, BitmapSource) is the order create()
   * passes and the order the module method expects; the field declaration order plays no part.
   */
  public ReProcessBackImageStageFactory(ExtractionModule extractionModule, Provider<FrontImageRetryStage> frontImageRetryStageProvider, Provider<IdSource> idSourceProvider, Provider<BitmapSource> bitmapSourceProvider) {
    this.module = extractionModule;
    this.frontImageRetryStageProvider = frontImageRetryStageProvider;
    this.idSourceProvider = idSourceProvider;
    this.bitmapSourceProvider = bitmapSourceProvider;
  }

  public static ReProcessBackImageStageFactory create(ExtractionModule extractionModule, Provider<FrontImageRetryStage> frontImageRetryStageProvider, Provider<IdSource> idSourceProvider, Provider<BitmapSource> bitmapSourceProvider) {
    return new ReProcessBackImageStageFactory(extractionModule, frontImageRetryStageProvider, idSourceProvider, bitmapSourceProvider);
  }

  public static ExtractionResult provideWith(ExtractionModule extractionModule, FrontImageRetryStage frontImageRetryStage, IdSource idSource, BitmapSource bitmapSource) {
    return Preconditions.checkNotNull(extractionModule.provideReProcessBackImageStage(frontImageRetryStage, idSource, bitmapSource), "Cannot return null from a non-@Nullable @Provides method");
  }

  public final ExtractionResult provide() {
    // Java evaluates arguments left to right, so on every call the retry stage is fetched first,
    // then the IdSource, then the BitmapSource; a null result from the module raises a
    // NullPointerException.
    return Preconditions.checkNotNull(this.module.provideReProcessBackImageStage(this.frontImageRetryStageProvider.get(), this.idSourceProvider.get(), this.bitmapSourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The raw Factory makes get() return Object, so callers cast the result of provide().
   */
  @Override
  public final Object get() {
    return provide();
  }
}
