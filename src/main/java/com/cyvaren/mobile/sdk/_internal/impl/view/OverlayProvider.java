/*
 * Dagger factory that builds a fully wired Overlay. It constructs the Overlay from a Context and
 * an OverlayHost, then sets the capture session, bounds holder and guiding-line source through
 * OverlayMembersInjector's static setters. Every get call returns a new Overlay and takes one
 * value from each of the five providers. create builds the factory, and newOverlay only runs the
 * constructor.
 */
package com.cyvaren.mobile.sdk._internal.impl.view;

import android.content.Context;

import com.cyvaren.mobile.sdk._internal.capture.CaptureSession;
import com.cyvaren.mobile.sdk._internal.view.BoundsHolder;
import com.cyvaren.mobile.sdk._internal.view.GuidingLineSource;
import com.cyvaren.mobile.sdk._internal.view.OverlayHost;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class OverlayProvider implements Factory {
  private final Provider<Context> contextProvider;

  private final Provider<OverlayHost> viewProvider;

  private final Provider<CaptureSession> captureProvider;

  private final Provider<BoundsHolder> overlayProvider;

  private final Provider<GuidingLineSource> lineProvider;

  public OverlayProvider(
      Provider<Context> contextProvider,
      Provider<OverlayHost> viewProvider,
      Provider<CaptureSession> captureProvider,
      Provider<BoundsHolder> overlayProvider,
      Provider<GuidingLineSource> lineProvider) {
    this.contextProvider = contextProvider;
    this.viewProvider = viewProvider;
    this.captureProvider = captureProvider;
    this.overlayProvider = overlayProvider;
    this.lineProvider = lineProvider;
  }

  @Override
  public Object get() {
    return provideOverlay();
  }

  public Overlay provideOverlay() {
    // The constructor arguments are supplied first; the three field setters run afterwards, in the
    // same order as in OverlayMembersInjector.injectFields.
    Overlay result = new Overlay(contextProvider.get(), viewProvider.get());
    OverlayMembersInjector.setCapture(result, captureProvider.get());
    OverlayMembersInjector.setOverlay(result, overlayProvider.get());
    OverlayMembersInjector.setLine(result, lineProvider.get());
    return result;
  }

  public static OverlayProvider create(
      Provider<Context> contextProvider,
      Provider<OverlayHost> viewProvider,
      Provider<CaptureSession> captureProvider,
      Provider<BoundsHolder> overlayProvider,
      Provider<GuidingLineSource> lineProvider) {
    return new OverlayProvider(contextProvider, viewProvider, captureProvider, overlayProvider, lineProvider);
  }

  /**
   * Returns an Overlay whose three injected fields have not been assigned; a caller that needs
   * them sets them separately, for example with OverlayMembersInjector.
   */
  public static Overlay newOverlay(Context context, OverlayHost overlayHost) {
    return new Overlay(context, overlayHost);
  }
}
