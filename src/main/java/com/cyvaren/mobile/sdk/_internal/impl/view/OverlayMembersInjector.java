/*
 * Dagger members injector that fills three fields of an existing Overlay: the capture session, the
 * bounds holder and the guiding-line source. injectMembers delegates to injectFields, which takes
 * one instance from each provider per call and assigns it through the static setters.
 * OverlayProvider calls the same setters, so both paths assign the same fields.
 */
package com.cyvaren.mobile.sdk._internal.impl.view;

import com.cyvaren.mobile.sdk._internal.capture.CaptureSession;
import com.cyvaren.mobile.sdk._internal.view.BoundsHolder;
import com.cyvaren.mobile.sdk._internal.view.GuidingLineSource;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class OverlayMembersInjector implements MembersInjector<Overlay> {
  private final Provider<CaptureSession> captureSource;

  private final Provider<BoundsHolder> overlaySource;

  private final Provider<GuidingLineSource> lineSource;

  public OverlayMembersInjector(
      Provider<CaptureSession> captureSource,
      Provider<BoundsHolder> overlaySource,
      Provider<GuidingLineSource> lineSource) {
    this.captureSource = captureSource;
    this.overlaySource = overlaySource;
    this.lineSource = lineSource;
  }

  @Override
  public void injectMembers(Overlay instance) {
    injectFields(instance);
  }

  public static MembersInjector<Overlay> create(
      Provider<CaptureSession> captureSource,
      Provider<BoundsHolder> overlaySource,
      Provider<GuidingLineSource> lineSource) {
    return new OverlayMembersInjector(captureSource, overlaySource, lineSource);
  }

  /**
   * Each call queries every provider again, so whether instances are shared depends on how those
   * providers are scoped.
   */
  public void injectFields(Overlay overlay) {
    setCapture(overlay, captureSource.get());
    setOverlay(overlay, overlaySource.get());
    setLine(overlay, lineSource.get());
  }

  /**
   * These setters assign Overlay's fields directly, so those fields must be visible within this
   * package.
   */
  public static void setCapture(Overlay instance, CaptureSession captureSession) {
    instance.captureSession = captureSession;
  }

  public static void setOverlay(Overlay instance, BoundsHolder boundsHolder) {
    instance.boundsHolder = boundsHolder;
  }

  public static void setLine(Overlay instance, GuidingLineSource guidingLineSource) {
    instance.guidingLineSource = guidingLineSource;
  }
}
