/*
 * Supplies the ExtractionResult from the module's provideReProcessFrontImageStage, which takes a
 * BackImageRetryStage, an IdSource and a BitmapSource. provide() gets one value from each of the
 * three providers and forwards them to the module, and get() delegates to provide(). provideWith
 * is the static form for callers that already hold the three values and the module.
 */
package com.cyvaren.mobile.sdk._internal.impl.extraction.onDevice;

import com.cyvaren.mobile.sdk._internal.BitmapSource;
import com.cyvaren.mobile.sdk._internal.extraction.id.IdSource;
import com.cyvaren.mobile.sdk.idextraction.BackImageRetryStage;
import com.cyvaren.mobile.sdk.result.ExtractionResult;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ReProcessFrontImageStageFactory implements Factory {
  private final ExtractionModule module;

  private final Provider<BackImageRetryStage> backImageRetryStageProvider;

  private final Provider<BitmapSource> bitmapSourceProvider;

  private final Provider<IdSource> idSourceProvider;

  /**
   * create() passes its arguments straight through in this order, which matches the argument order
   * of the module method; the fields are declared in a different order without effect.
   */
  public ReProcessFrontImageStageFactory(ExtractionModule extractionModule, Provider<BackImageRetryStage> backImageRetryStageProvider, Provider<IdSource> idSourceProvider, Provider<BitmapSource> bitmapSourceProvider) {
    this.module = extractionModule;
    this.backImageRetryStageProvider = backImageRetryStageProvider;
    this.idSourceProvider = idSourceProvider;
    this.bitmapSourceProvider = bitmapSourceProvider;
  }

  public static ReProcessFrontImageStageFactory create(ExtractionModule extractionModule, Provider<BackImageRetryStage> backImageRetryStageProvider, Provider<IdSource> idSourceProvider, Provider<BitmapSource> bitmapSourceProvider) {
    return new ReProcessFrontImageStageFactory(extractionModule, backImageRetryStageProvider, idSourceProvider, bitmapSourceProvider);
  }

  public static ExtractionResult provideWith(ExtractionModule extractionModule, BackImageRetryStage backImageRetryStage, IdSource idSource, BitmapSource bitmapSource) {
    return Preconditions.checkNotNull(extractionModule.provideReProcessFrontImageStage(backImageRetryStage, idSource, bitmapSource), "Cannot return null from a non-@Nullable @Provides method");
  }

  public final ExtractionResult provide() {
    // Arguments are evaluated left to right, so each call queries the BackImageRetryStage
    // provider, then the IdSource provider, then the BitmapSource provider; nothing is cached, and
    // a null result throws a NullPointerException.
    return Preconditions.checkNotNull(this.module.provideReProcessFrontImageStage(this.backImageRetryStageProvider.get(), this.idSourceProvider.get(), this.bitmapSourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public final Object get() {
    return provide();
  }
}
