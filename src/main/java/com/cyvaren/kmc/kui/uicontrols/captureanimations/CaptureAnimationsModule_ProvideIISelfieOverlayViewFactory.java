/*
 * Supplies an ISelfieOverlayView by passing a SelfieOverlayView from the injected provider to
 * CaptureAnimationsModule.provideIISelfieOverlayView, and Preconditions.checkNotNull rejects a
 * null result. The instance get() and the static proxy follow the same path, but the proxy takes
 * its module and view as arguments instead of from fields.
 */
package com.cyvaren.kmc.kui.uicontrols.captureanimations;

import com.cyvaren.mobile.sdk._internal.impl.view.SelfieOverlayView;
import com.cyvaren.mobile.sdk._internal.view.ISelfieOverlayView;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CaptureAnimationsModule_ProvideIISelfieOverlayViewFactory implements Factory<ISelfieOverlayView> {
  private final CaptureAnimationsModule module;

  private final Provider<SelfieOverlayView> selfieViewProvider;

  public CaptureAnimationsModule_ProvideIISelfieOverlayViewFactory(CaptureAnimationsModule module, Provider<SelfieOverlayView> selfieViewProvider) {
    this.module = module;
    this.selfieViewProvider = selfieViewProvider;
  }

  @Override
  public ISelfieOverlayView get() {
    // The provider is looked up again on every call, so the returned wrapper is only as shared as
    // the SelfieOverlayView the provider hands back.
    return Preconditions.checkNotNull(module.provideIISelfieOverlayView(selfieViewProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CaptureAnimationsModule_ProvideIISelfieOverlayViewFactory create(CaptureAnimationsModule module, Provider<SelfieOverlayView> selfieViewProvider) {
    return new CaptureAnimationsModule_ProvideIISelfieOverlayViewFactory(module, selfieViewProvider);
  }

  /** Proxies {@link CaptureAnimationsModule#provideIISelfieOverlayView(SelfieOverlayView)}. */
  public static ISelfieOverlayView proxyProvideIISelfieOverlayView(CaptureAnimationsModule instance, SelfieOverlayView selfieView) {
    // The view arrives already typed, so no cast is needed. A null return from the module still
    // throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideIISelfieOverlayView(selfieView), "Cannot return null from a non-@Nullable @Provides method");
  }
}
