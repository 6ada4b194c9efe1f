/*
 * Turns a BackImageNotifier into the back-image callback extraction stage through
 * ExtractionModule.provideProcessBackCallbackStage. getStage resolves the notifier from its
 * provider on every call. The static provideProcessor takes it directly. Both paths throw
 * NullPointerException if the module returns null.
 */
package com.cyvaren.mobile.sdk._internal.impl.extraction.onDevice;

import com.cyvaren.mobile.sdk.result.ExtractionResult;
import com.cyvaren.mobile.sdk.idextraction.BackImageNotifier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProcessBackCallbackStageFactory implements Factory {
  private final ExtractionModule module;

  /**
   * Queried anew for each stage request.
   */
  private final Provider<BackImageNotifier> backImageNotifier;

  public ProcessBackCallbackStageFactory(ExtractionModule module, Provider<BackImageNotifier> backImageNotifier) {
    this.module = module;
    this.backImageNotifier = backImageNotifier;
  }

  @Override
  public Object get() {
    return getStage();
  }

  public ExtractionResult getStage() {
    // Without this check, a null from the module would reach the caller; with it, the failure
    // surfaces here with the @Provides message.
    return Preconditions.checkNotNull(
        module.provideProcessBackCallbackStage(backImageNotifier.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProcessBackCallbackStageFactory create(
      ExtractionModule module, Provider<BackImageNotifier> backImageNotifier) {
    return new ProcessBackCallbackStageFactory(module, backImageNotifier);
  }

  /** Proxies {@link ExtractionModule#provideProcessBackCallbackStage(BackImageNotifier)}. */
  public static ExtractionResult provideProcessor(
      ExtractionModule instance, BackImageNotifier backImageNotifier) {
    // Same result as getStage, but the caller supplies the notifier.
    return Preconditions.checkNotNull(
        instance.provideProcessBackCallbackStage(backImageNotifier),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
