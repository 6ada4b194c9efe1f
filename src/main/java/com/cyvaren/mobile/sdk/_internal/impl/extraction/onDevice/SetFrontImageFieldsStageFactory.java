/*
 * Supplies the ExtractionResult built by the module's provideSetFrontImageFieldsStage from a
 * BitmapFieldsSource and a FieldFinder. provide() takes one value from each provider and passes
 * them to the module, while get() returns provide()'s result. provideWith is the static path for
 * callers that already have both inputs.
 */
package com.cyvaren.mobile.sdk._internal.impl.extraction.onDevice;

import com.cyvaren.mobile.sdk._internal.extraction.id.FieldFinder;
import com.cyvaren.mobile.sdk.idextraction.BitmapFieldsSource;
import com.cyvaren.mobile.sdk.result.ExtractionResult;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class SetFrontImageFieldsStageFactory implements Factory {
  private final Provider<BitmapFieldsSource> bitmapFieldsSourceProvider;

  private final ExtractionModule module;

  private final Provider<FieldFinder> fieldFinderProvider;

  /**
   * Parameters run module, BitmapFieldsSource provider, FieldFinder provider; create() forwards
   * them in that same order, matching the module method's argument order.
   */
  public SetFrontImageFieldsStageFactory(ExtractionModule extractionModule, Provider<BitmapFieldsSource> bitmapFieldsSourceProvider, Provider<FieldFinder> fieldFinderProvider) {
    this.module = extractionModule;
    this.bitmapFieldsSourceProvider = bitmapFieldsSourceProvider;
    this.fieldFinderProvider = fieldFinderProvider;
  }

  public static SetFrontImageFieldsStageFactory create(ExtractionModule extractionModule, Provider<BitmapFieldsSource> bitmapFieldsSourceProvider, Provider<FieldFinder> fieldFinderProvider) {
    return new SetFrontImageFieldsStageFactory(extractionModule, bitmapFieldsSourceProvider, fieldFinderProvider);
  }

  public static ExtractionResult provideWith(ExtractionModule extractionModule, BitmapFieldsSource bitmapFieldsSource, FieldFinder fieldFinder) {
    return Preconditions.checkNotNull(extractionModule.provideSetFrontImageFieldsStage(bitmapFieldsSource, fieldFinder), "Cannot return null from a non-@Nullable @Provides method");
  }

  public final ExtractionResult provide() {
    // Each call reads the BitmapFieldsSource provider and then the FieldFinder provider, left to
    // right, and reruns the module method; checkNotNull turns a null return into a
    // NullPointerException.
    return Preconditions.checkNotNull(this.module.provideSetFrontImageFieldsStage(this.bitmapFieldsSourceProvider.get(), this.fieldFinderProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public final Object get() {
    return provide();
  }
}
