/*
 * Assembles the merge-barcode extraction stage by giving a FieldMerger and a BackFieldsHandler to
 * ExtractionModule.provideMergeBarcodeStage. Both inputs come from providers on each getStage
 * call, and the module's result must not be null. The static provideProcessor serves callers that
 * already hold both inputs and enforces the same rule.
 */
package com.cyvaren.mobile.sdk._internal.impl.extraction.onDevice;

import com.cyvaren.mobile.sdk._internal.extraction.id.FieldMerger;
import com.cyvaren.mobile.sdk.result.ExtractionResult;
import com.cyvaren.mobile.sdk.idextraction.BackFieldsHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MergeBarcodeStageFactory implements Factory {
  private final ExtractionModule module;

  /**
   * Queried before backFieldsHandler, because arguments are evaluated left to right; that fixes
   * which binding is created first.
   */
  private final Provider<FieldMerger> idSource;

  private final Provider<BackFieldsHandler> backFieldsHandler;

  public MergeBarcodeStageFactory(
      ExtractionModule module,
      Provider<FieldMerger> idSource,
      Provider<BackFieldsHandler> backFieldsHandler) {
    this.module = module;
    this.idSource = idSource;
    this.backFieldsHandler = backFieldsHandler;
  }

  @Override
  public Object get() {
    return getStage();
  }

  public ExtractionResult getStage() {
    // Throws NullPointerException with the @Provides message if the module returns null.
    return Preconditions.checkNotNull(
        module.provideMergeBarcodeStage(idSource.get(), backFieldsHandler.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MergeBarcodeStageFactory create(
      ExtractionModule module,
      Provider<FieldMerger> idSource,
      Provider<BackFieldsHandler> backFieldsHandler) {
    return new MergeBarcodeStageFactory(module, idSource, backFieldsHandler);
  }

  /** Proxies {@link ExtractionModule#provideMergeBarcodeStage(FieldMerger, BackFieldsHandler)}. */
  public static ExtractionResult provideProcessor(
      ExtractionModule instance,
      FieldMerger idSource,
      BackFieldsHandler backFieldsHandler) {
    // The caller supplies both inputs already resolved, so no provider is touched here.
    return Preconditions.checkNotNull(
        instance.provideMergeBarcodeStage(idSource, backFieldsHandler),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
