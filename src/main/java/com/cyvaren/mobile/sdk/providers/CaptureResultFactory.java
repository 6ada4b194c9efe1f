/*
 * Supplies a CaptureResult chosen by ProvidersModule.selectCaptureApi from an Extractor and a
 * CaptureResultProcessor, each drawn from its own Provider. Both dependencies are resolved before
 * the module method runs, Extractor first, so every call obtains both whichever one the result is
 * based on. A null result throws NullPointerException.
 */
package com.cyvaren.mobile.sdk.providers;

import com.cyvaren.mobile.sdk.result.CaptureResult;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CaptureResultFactory implements Factory {
  private final ProvidersModule module;
  /**
   * Kept as a Provider rather than an instance, so the Extractor is requested only when
   * provideCaptureResult runs, not when the factory is built.
   */
  private final Provider<com.cyvaren.mobile.sdk.extractor.Extractor> firstProvider;
  private final Provider<com.cyvaren.mobile.sdk.processor.CaptureResultProcessor> secondProvider;

  public CaptureResultFactory(ProvidersModule module,
      Provider<com.cyvaren.mobile.sdk.extractor.Extractor> firstProvider,
      Provider<com.cyvaren.mobile.sdk.processor.CaptureResultProcessor> secondProvider) {
    this.module = module;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  @Override
  public Object get() {
    return provideCaptureResult();
  }

  public CaptureResult provideCaptureResult() {
    return Preconditions.checkNotNull(module.selectCaptureApi(firstProvider.get(), secondProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CaptureResultFactory create(ProvidersModule module,
      Provider<com.cyvaren.mobile.sdk.extractor.Extractor> firstProvider,
      Provider<com.cyvaren.mobile.sdk.processor.CaptureResultProcessor> secondProvider) {
    return new CaptureResultFactory(module, firstProvider, secondProvider);
  }

  /**
   * Takes both dependencies already resolved, bypassing the Providers, but applies the same null
   * check as provideCaptureResult.
   */
  public static CaptureResult provideCaptureResult(ProvidersModule instance,
      com.cyvaren.mobile.sdk.extractor.Extractor extractor, com.cyvaren.mobile.sdk.processor.CaptureResultProcessor captureResultProcessor) {
    return Preconditions.checkNotNull(instance.selectCaptureApi(extractor, captureResultProcessor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
