/*
 * Supplies a CaptureView by passing a CaptureViewImpl from its Provider to
 * ProvidersModule.toViewI, with Preconditions.checkNotNull ensuring null is never returned.
 * Because the class implements raw Factory, get() returns Object, and provideCaptureView is the
 * typed entry point.
 */
package com.cyvaren.mobile.sdk.providers;

import com.cyvaren.mobile.sdk._internal.impl.CaptureViewImpl;
import com.cyvaren.mobile.sdk._internal.view.CaptureView;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewIFactory implements Factory {
  private final ProvidersModule module;
  private final Provider<CaptureViewImpl> provider;

  public ViewIFactory(ProvidersModule providersModule, Provider<CaptureViewImpl> provider) {
    this.module = providersModule;
    this.provider = provider;
  }

  @Override
  public Object get() {
    return provideCaptureView();
  }

  public CaptureView provideCaptureView() {
    return Preconditions.checkNotNull(
        module.toViewI(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ViewIFactory create(ProvidersModule providersModule, Provider<CaptureViewImpl> provider) {
    return new ViewIFactory(providersModule, provider);
  }

  /**
   * For a CaptureViewImpl the caller already has; the Provider is not consulted.
   */
  public static CaptureView provideInstance(ProvidersModule providersModule, CaptureViewImpl captureView) {
    return Preconditions.checkNotNull(
        providersModule.toViewI(captureView), "Cannot return null from a non-@Nullable @Provides method");
  }
}
