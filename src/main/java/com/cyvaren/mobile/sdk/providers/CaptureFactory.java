/*
 * Creates a CaptureHandler by passing an AccessibilityHelper from the provider to
 * ProvidersModule.provideCaptureHandler. The instance method resolves the helper on every call,
 * and the static overload receives it directly. A null handler from the module triggers
 * NullPointerException with the shown message instead of being returned.
 */
package com.cyvaren.mobile.sdk.providers;

import com.cyvaren.mobile.sdk._internal.capture.CaptureHandler;
import com.cyvaren.mobile.sdk.accessibility.AccessibilityHelper;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CaptureFactory implements Factory {
  private final ProvidersModule module;
  private final Provider<AccessibilityHelper> provider;

  public CaptureFactory(ProvidersModule module, Provider<AccessibilityHelper> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public Object get() {
    return provideCapture();
  }

  public CaptureHandler provideCapture() {
    return Preconditions.checkNotNull(module.provideCaptureHandler(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CaptureFactory create(ProvidersModule module, Provider<AccessibilityHelper> provider) {
    return new CaptureFactory(module, provider);
  }

  /**
   * Usable without a factory object when the AccessibilityHelper has already been obtained.
   */
  public static CaptureHandler provideCapture(ProvidersModule instance, AccessibilityHelper helper) {
    return Preconditions.checkNotNull(instance.provideCaptureHandler(helper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
