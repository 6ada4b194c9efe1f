/*
 * Supplies the ExtractionResult built by the module's provideSetBackImageFieldsStage from a
 * BitmapFieldProvider and a FieldFinder. provide() fetches one value from each provider and passes
 * them to the module, and get() calls provide(). The static provideWith does the same for a caller
 * that already holds both inputs and the module.
 */
package com.cyvaren.mobile.sdk._internal.impl.extraction.onDevice;

import com.cyvaren.mobile.sdk._internal.extraction.id.FieldFinder;
import com.cyvaren.mobile.sdk.idextraction.BitmapFieldProvider;
import com.cyvaren.mobile.sdk.result.ExtractionResult;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class SetBackImageFieldsStageFactory implements Factory {
  private final Provider<BitmapFieldProvider> bitmapFieldProviderProvider;

  private final Provider<FieldFinder> fieldFinderProvider;

  private final ExtractionModule module;

  /**
   * The constructor takes the BitmapFieldProvider provider before the FieldFinder provider, the
   * order create() passes them and the order the module method takes them.
   */
  public SetBackImageFieldsStageFactory(ExtractionModule extractionModule, Provider<BitmapFieldProvider> bitmapFieldProviderProvider, Provider<FieldFinder> fieldFinderProvider) {
    this.module = extractionModule;
    this.bitmapFieldProviderProvider = bitmapFieldProviderProvider;
    this.fieldFinderProvider = fieldFinderProvider;
  }

  public static SetBackImageFieldsStageFactory create(ExtractionModule extractionModule, Provider<BitmapFieldProvider> bitmapFieldProviderProvider, Provider<FieldFinder> fieldFinderProvider) {
    return new SetBackImageFieldsStageFactory(extractionModule, bitmapFieldProviderProvider, fieldFinderProvider);
  }

  public static ExtractionResult provideWith(ExtractionModule extractionModule, BitmapFieldProvider bitmapFieldProvider, FieldFinder fieldFinder) {
    return Preconditions.checkNotNull(extractionModule.provideSetBackImageFieldsStage(bitmapFieldProvider, fieldFinder), "Cannot return null from a non-@Nullable @Provides method");
  }

  public final ExtractionResult provide() {
    // The BitmapFieldProvider is fetched before the FieldFinder, since Java evaluates arguments
    // left to right; both are requested again on every call, and a null result raises a
    // NullPointerException.
    return Preconditions.checkNotNull(this.module.provideSetBackImageFieldsStage(this.bitmapFieldProviderProvider.get(), this.fieldFinderProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Raw Factory means get() returns Object, so callers cast the ExtractionResult.
   */
  @Override
  public final Object get() {
    return provide();
  }
}
