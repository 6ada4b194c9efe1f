/*
 * Builds an extraction stage by passing a FieldMerger and a FrontFieldsHandler to
 * ExtractionModule.provideMergeBackBarcodeStage and returning the non-null ExtractionResult. Both
 * inputs are taken from providers on each getStage call, FieldMerger first, and a null module
 * result raises NullPointerException. The static provideProcessor calls the same module method
 * with caller-supplied inputs.
 */
package com.cyvaren.mobile.sdk._internal.impl.extraction.onDevice;

import com.cyvaren.mobile.sdk._internal.extraction.id.FieldMerger;
import com.cyvaren.mobile.sdk.result.ExtractionResult;
import com.cyvaren.mobile.sdk.idextraction.FrontFieldsHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProcessorFactory2 implements Factory {
  private final ExtractionModule module;

  private final Provider<FieldMerger> idSource;

  /**
   * Resolved after idSource, because arguments are evaluated left to right.
   */
  private final Provider<FrontFieldsHandler> frontFieldsHandler;

  public ProcessorFactory2(
      ExtractionModule module,
      Provider<FieldMerger> idSource,
      Provider<FrontFieldsHandler> frontFieldsHandler) {
    this.module = module;
    this.idSource = idSource;
    this.frontFieldsHandler = frontFieldsHandler;
  }

  @Override
  public Object get() {
    return getStage();
  }

  public ExtractionResult getStage() {
    // Nothing is cached, so every call resolves both providers and asks the module for a stage
    // again.
    return Preconditions.checkNotNull(
        module.provideMergeBackBarcodeStage(idSource.get(), frontFieldsHandler.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProcessorFactory2 create(
      ExtractionModule module,
      Provider<FieldMerger> idSource,
      Provider<FrontFieldsHandler> frontFieldsHandler) {
    return new ProcessorFactory2(module, idSource, frontFieldsHandler);
  }

  /** Proxies {@link ExtractionModule#provideMergeBackBarcodeStage(FieldMerger, FrontFieldsHandler)}. */
  public static ExtractionResult provideProcessor(
      ExtractionModule instance,
      FieldMerger idSource,
      FrontFieldsHandler frontFieldsHandler) {
    // Mirrors getStage without providers, with the same null rule.
    return Preconditions.checkNotNull(
        instance.provideMergeBackBarcodeStage(idSource, frontFieldsHandler),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
