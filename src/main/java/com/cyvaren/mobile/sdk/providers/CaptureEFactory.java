/*
 * Turns an AccessibilityCaptureFeedback from the injected Provider into the CaptureFeedback
 * returned by ProvidersModule.toCaptureE. get() delegates to provideCaptureFeedback. The static
 * provideInstance repeats the same conversion for an instance the caller supplies, so both paths
 * apply one null check.
 */
package com.cyvaren.mobile.sdk.providers;

import com.cyvaren.mobile.sdk._internal.capture.CaptureFeedback;
import com.cyvaren.mobile.sdk.accessibility.AccessibilityCaptureFeedback;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CaptureEFactory implements Factory {
  private final ProvidersModule module;
  private final Provider<AccessibilityCaptureFeedback> provider;

  /**
   * Arguments are stored without checks. A null module or provider only shows up as a
   * NullPointerException on the first get().
   */
  public CaptureEFactory(ProvidersModule providersModule,
      Provider<AccessibilityCaptureFeedback> provider) {
    this.module = providersModule;
    this.provider = provider;
  }

  @Override
  public Object get() {
    return provideCaptureFeedback();
  }

  public CaptureFeedback provideCaptureFeedback() {
    return Preconditions.checkNotNull(
        module.toCaptureE(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CaptureEFactory create(ProvidersModule providersModule,
      Provider<AccessibilityCaptureFeedback> provider) {
    return new CaptureEFactory(providersModule, provider);
  }

  public static CaptureFeedback provideInstance(ProvidersModule providersModule,
                                                AccessibilityCaptureFeedback input) {
    return Preconditions.checkNotNull(
        providersModule.toCaptureE(input),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
