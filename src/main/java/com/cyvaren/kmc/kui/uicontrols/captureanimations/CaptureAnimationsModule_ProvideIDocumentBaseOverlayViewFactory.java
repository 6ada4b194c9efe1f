/*
 * Supplies an IDocumentBaseOverlayView by taking a DocumentBaseOverlayView from the injected
 * provider and passing it to CaptureAnimationsModule.provideIDocumentBaseOverlayView. Each get()
 * call asks the provider again, so whether callers share one view depends on that provider.
 * Preconditions.checkNotNull rejects a null result from the module.
 */
package com.cyvaren.kmc.kui.uicontrols.captureanimations;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CaptureAnimationsModule_ProvideIDocumentBaseOverlayViewFactory implements Factory<IDocumentBaseOverlayView> {
  private final CaptureAnimationsModule module;

  private final Provider<DocumentBaseOverlayView> documentViewProvider;

  public CaptureAnimationsModule_ProvideIDocumentBaseOverlayViewFactory(CaptureAnimationsModule module, Provider<DocumentBaseOverlayView> documentViewProvider) {
    this.module = module;
    this.documentViewProvider = documentViewProvider;
  }

  @Override
  public IDocumentBaseOverlayView get() {
    // The provider is resolved before the module method runs. If the module returns null,
    // checkNotNull throws a NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.provideIDocumentBaseOverlayView(documentViewProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CaptureAnimationsModule_ProvideIDocumentBaseOverlayViewFactory create(CaptureAnimationsModule module, Provider<DocumentBaseOverlayView> documentViewProvider) {
    return new CaptureAnimationsModule_ProvideIDocumentBaseOverlayViewFactory(module, documentViewProvider);
  }

  /** Proxies {@link CaptureAnimationsModule#provideIDocumentBaseOverlayView(DocumentBaseOverlayView)}. */
  public static IDocumentBaseOverlayView proxyProvideIDocumentBaseOverlayView(CaptureAnimationsModule instance, Object documentView) {
    // The argument is typed Object and cast, so anything other than a DocumentBaseOverlayView
    // fails with ClassCastException before the module is called.
    return Preconditions.checkNotNull(instance.provideIDocumentBaseOverlayView((DocumentBaseOverlayView) documentView), "Cannot return null from a non-@Nullable @Provides method");
  }
}
