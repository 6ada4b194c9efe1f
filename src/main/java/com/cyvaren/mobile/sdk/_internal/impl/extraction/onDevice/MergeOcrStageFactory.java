/*
 * Assembles the OCR merge stage by pairing a FieldMerger with a TextFieldsHandler in
 * ExtractionModule.provideMergeOcrStage. Each getStage call pulls fresh values from both
 * providers, FieldMerger first, and rejects a null stage. The static provideProcessor does the
 * same with arguments supplied by the caller.
 */
package com.cyvaren.mobile.sdk._internal.impl.extraction.onDevice;

import com.cyvaren.mobile.sdk._internal.extraction.id.FieldMerger;
import com.cyvaren.mobile.sdk.result.ExtractionResult;
import com.cyvaren.mobile.sdk.idextraction.TextFieldsHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MergeOcrStageFactory implements Factory {
  private final ExtractionModule module;

  private final Provider<FieldMerger> idSource;

  /**
   * Queried second, after idSource, in each getStage call.
   */
  private final Provider<TextFieldsHandler> textFieldsHandler;

  public MergeOcrStageFactory(
      ExtractionModule module,
      Provider<FieldMerger> idSource,
      Provider<TextFieldsHandler> textFieldsHandler) {
    this.module = module;
    this.idSource = idSource;
    this.textFieldsHandler = textFieldsHandler;
  }

  @Override
  public Object get() {
    return getStage();
  }

  public ExtractionResult getStage() {
    // Throws NullPointerException with the @Provides message instead of returning a null stage.
    return Preconditions.checkNotNull(
        module.provideMergeOcrStage(idSource.get(), textFieldsHandler.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MergeOcrStageFactory create(
      ExtractionModule module,
      Provider<FieldMerger> idSource,
      Provider<TextFieldsHandler> textFieldsHandler) {
    return new MergeOcrStageFactory(module, idSource, textFieldsHandler);
  }

  /** Proxies {@link ExtractionModule#provideMergeOcrStage(FieldMerger, TextFieldsHandler)}. */
  public static ExtractionResult provideProcessor(
      ExtractionModule instance,
      FieldMerger idSource,
      TextFieldsHandler textFieldsHandler) {
    // No provider is consulted on this path, and the null rule is unchanged.
    return Preconditions.checkNotNull(
        instance.provideMergeOcrStage(idSource, textFieldsHandler),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
