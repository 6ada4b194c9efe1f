/*
 * Assembles the merge-fields extraction stage by passing a FieldMerger and a SingleFieldsHandler
 * to ExtractionModule.provideMergeFieldsStage. The instance path resolves both from providers
 * every time getStage runs. The static provideProcessor accepts them ready-made. Both paths reject
 * a null stage with NullPointerException, so a stage obtained here is never null.
 */
package com.cyvaren.mobile.sdk._internal.impl.extraction.onDevice;

import com.cyvaren.mobile.sdk._internal.extraction.id.FieldMerger;
import com.cyvaren.mobile.sdk.result.ExtractionResult;
import com.cyvaren.mobile.sdk.idextraction.SingleFieldsHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MergeFieldsStageFactory implements Factory {
  private final ExtractionModule module;

  private final Provider<FieldMerger> idSource;

  /**
   * Resolved after idSource within the same getStage call.
   */
  private final Provider<SingleFieldsHandler> singleFieldsHandler;

  public MergeFieldsStageFactory(
      ExtractionModule module,
      Provider<FieldMerger> idSource,
      Provider<SingleFieldsHandler> singleFieldsHandler) {
    this.module = module;
    this.idSource = idSource;
    this.singleFieldsHandler = singleFieldsHandler;
  }

  @Override
  public Object get() {
    return getStage();
  }

  public ExtractionResult getStage() {
    // Nothing is cached, so each call asks both providers and the module again.
    return Preconditions.checkNotNull(
        module.provideMergeFieldsStage(idSource.get(), singleFieldsHandler.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MergeFieldsStageFactory create(
      ExtractionModule module,
      Provider<FieldMerger> idSource,
      Provider<SingleFieldsHandler> singleFieldsHandler) {
    return new MergeFieldsStageFactory(module, idSource, singleFieldsHandler);
  }

  /** Proxies {@link ExtractionModule#provideMergeFieldsStage(FieldMerger, SingleFieldsHandler)}. */
  public static ExtractionResult provideProcessor(
      ExtractionModule instance,
      FieldMerger idSource,
      SingleFieldsHandler singleFieldsHandler) {
    // Same null rule as getStage, but with the inputs chosen by the caller.
    return Preconditions.checkNotNull(
        instance.provideMergeFieldsStage(idSource, singleFieldsHandler),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
