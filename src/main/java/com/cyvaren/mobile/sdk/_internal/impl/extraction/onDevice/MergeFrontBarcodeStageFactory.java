/*
 * Assembles the front-barcode merge stage by combining a FieldMerger with a PairedFieldsHandler
 * through ExtractionModule.provideMergeFrontBarcodeStage. getStage resolves the FieldMerger first
 * and then the handler, then requires a non-null stage from the module. The static
 * provideProcessor skips the providers and takes both values from the caller, with the same
 * NullPointerException on a null result.
 */
package com.cyvaren.mobile.sdk._internal.impl.extraction.onDevice;

import com.cyvaren.mobile.sdk._internal.extraction.id.FieldMerger;
import com.cyvaren.mobile.sdk.result.ExtractionResult;
import com.cyvaren.mobile.sdk.idextraction.PairedFieldsHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MergeFrontBarcodeStageFactory implements Factory {
  private final ExtractionModule module;

  private final Provider<FieldMerger> idSource;

  /**
   * Read on every getStage call, never stored as a resolved value.
   */
  private final Provider<PairedFieldsHandler> pairedFieldsHandler;

  public MergeFrontBarcodeStageFactory(
      ExtractionModule module,
      Provider<FieldMerger> idSource,
      Provider<PairedFieldsHandler> pairedFieldsHandler) {
    this.module = module;
    this.idSource = idSource;
    this.pairedFieldsHandler = pairedFieldsHandler;
  }

  @Override
  public Object get() {
    return getStage();
  }

  public ExtractionResult getStage() {
    // Preconditions.checkNotNull turns a null module result into NullPointerException carrying
    // this message.
    return Preconditions.checkNotNull(
        module.provideMergeFrontBarcodeStage(idSource.get(), pairedFieldsHandler.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MergeFrontBarcodeStageFactory create(
      ExtractionModule module,
      Provider<FieldMerger> idSource,
      Provider<PairedFieldsHandler> pairedFieldsHandler) {
    return new MergeFrontBarcodeStageFactory(module, idSource, pairedFieldsHandler);
  }

  /** Proxies {@link ExtractionModule#provideMergeFrontBarcodeStage(FieldMerger, PairedFieldsHandler)}. */
  public static ExtractionResult provideProcessor(
      ExtractionModule instance,
      FieldMerger idSource,
      PairedFieldsHandler pairedFieldsHandler) {
    // Mirrors getStage for callers that already hold both inputs.
    return Preconditions.checkNotNull(
        instance.provideMergeFrontBarcodeStage(idSource, pairedFieldsHandler),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
