/*
 * Turns a FrontImageListener into the front-image callback extraction stage through
 * ExtractionModule.provideProcessFrontCallbackStage. getStage pulls the listener from its provider
 * each time. The static provideProcessor receives it from the caller. Both throw
 * NullPointerException when the module yields null.
 */
package com.cyvaren.mobile.sdk._internal.impl.extraction.onDevice;

import com.cyvaren.mobile.sdk.result.ExtractionResult;
import com.cyvaren.mobile.sdk.idextraction.FrontImageListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProcessFrontCallbackStageFactory implements Factory {
  private final ExtractionModule module;

  /**
   * Resolved per getStage call rather than held as a value.
   */
  private final Provider<FrontImageListener> frontImageListener;

  public ProcessFrontCallbackStageFactory(ExtractionModule module, Provider<FrontImageListener> frontImageListener) {
    this.module = module;
    this.frontImageListener = frontImageListener;
  }

  @Override
  public Object get() {
    return getStage();
  }

  public ExtractionResult getStage() {
    // A null stage from the module is rejected here with this message.
    return Preconditions.checkNotNull(
        module.provideProcessFrontCallbackStage(frontImageListener.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProcessFrontCallbackStageFactory create(
      ExtractionModule module, Provider<FrontImageListener> frontImageListener) {
    return new ProcessFrontCallbackStageFactory(module, frontImageListener);
  }

  /** Proxies {@link ExtractionModule#provideProcessFrontCallbackStage(FrontImageListener)}. */
  public static ExtractionResult provideProcessor(
      ExtractionModule instance, FrontImageListener frontImageListener) {
    // Static path for callers that already hold the listener, with the same null rule.
    return Preconditions.checkNotNull(
        instance.provideProcessFrontCallbackStage(frontImageListener),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
