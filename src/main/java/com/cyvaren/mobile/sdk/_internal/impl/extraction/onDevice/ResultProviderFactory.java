/*
 * Supplies IdFields by calling the module's provideFrontImageStage with a BackImageStage, an
 * IdSource and a BitmapSource. provide() fetches one value from each of the three providers and
 * hands them to the module, and get() returns whatever provide() gives. The static provideWith
 * runs the same module call on values the caller supplies.
 */
package com.cyvaren.mobile.sdk._internal.impl.extraction.onDevice;

import com.cyvaren.mobile.sdk._internal.BitmapSource;
import com.cyvaren.mobile.sdk._internal.extraction.id.IdSource;
import com.cyvaren.mobile.sdk.idextraction.BackImageStage;
import com.cyvaren.mobile.sdk.idfields.IdFields;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ResultProviderFactory implements Factory {
  private final Provider<BitmapSource> bitmapSourceProvider;

  private final Provider<IdSource> idSourceProvider;

  private final Provider<BackImageStage> backImageStageProvider;

  private final ExtractionModule module;

  /**
   * Arguments come in as module, BackImageStage, IdSource, BitmapSource, the same order create()
   * uses and the module method takes.
   */
  public ResultProviderFactory(ExtractionModule extractionModule, Provider<BackImageStage> backImageStageProvider, Provider<IdSource> idSourceProvider, Provider<BitmapSource> bitmapSourceProvider) {
    this.module = extractionModule;
    this.backImageStageProvider = backImageStageProvider;
    this.idSourceProvider = idSourceProvider;
    this.bitmapSourceProvider = bitmapSourceProvider;
  }

  public static ResultProviderFactory create(ExtractionModule extractionModule, Provider<BackImageStage> backImageStageProvider, Provider<IdSource> idSourceProvider, Provider<BitmapSource> bitmapSourceProvider) {
    return new ResultProviderFactory(extractionModule, backImageStageProvider, idSourceProvider, bitmapSourceProvider);
  }

  public static IdFields provideWith(ExtractionModule extractionModule, BackImageStage backImageStage, IdSource idSource, BitmapSource bitmapSource) {
    return Preconditions.checkNotNull(extractionModule.provideFrontImageStage(backImageStage, idSource, bitmapSource), "Cannot return null from a non-@Nullable @Provides method");
  }

  public final IdFields provide() {
    // The three providers are read left to right on every call, BackImageStage first; the result
    // is not cached, and a null from provideFrontImageStage throws a NullPointerException with the
    // message shown.
    return Preconditions.checkNotNull(this.module.provideFrontImageStage(this.backImageStageProvider.get(), this.idSourceProvider.get(), this.bitmapSourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public final Object get() {
    return provide();
  }
}
