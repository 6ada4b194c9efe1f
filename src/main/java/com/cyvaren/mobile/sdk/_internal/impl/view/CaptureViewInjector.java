/*
 * Fills the six subview fields of a CaptureViewContainer from six providers: injectMembers asks
 * each provider for an instance and passes it to a static setter that writes the container's field
 * directly. The static setters are public so other code can fill the same fields without an
 * injector, and CaptureViewProvider in this package does so right after building a container. The
 * injector keeps no state apart from its providers, so one instance can fill any number of
 * containers, each getting whatever the providers return at that moment.
 */
package com.cyvaren.mobile.sdk._internal.impl.view;

import com.cyvaren.mobile.sdk._internal.view.CaptureMessagesFrameView;
import com.cyvaren.mobile.sdk._internal.view.CapturedImageView;
import com.cyvaren.mobile.sdk._internal.view.CircleAnimationView;
import com.cyvaren.mobile.sdk._internal.view.DebugView;
import com.cyvaren.mobile.sdk._internal.view.DocumentOverlayFrameView;
import com.cyvaren.mobile.sdk._internal.view.ProgressView;

import javax.inject.Provider;
import o.ParseError;

public final class CaptureViewInjector
  implements ParseError<CaptureViewContainer>
{
  private final Provider<CaptureMessagesFrameView> captureMessagesFrameViewProvider;
  private final Provider<CircleAnimationView> circleAnimationViewProvider;
  private final Provider<CapturedImageView> imageProvider;
  private final Provider<DebugView> debugViewProvider;
  private final Provider<DocumentOverlayFrameView> documentOverlayFrameViewProvider;
  private final Provider<ProgressView> progressViewProvider;

  /**
   * Parameter order (overlay, messages, image, animation, progress, debug) differs from field
   * order, but every provider has a distinct generic type, so swapped arguments fail to compile
   * rather than mis-wiring views.
   */
  public CaptureViewInjector(Provider<DocumentOverlayFrameView> documentOverlayFrameViewProvider, Provider<CaptureMessagesFrameView> captureMessagesFrameViewProvider, Provider<CapturedImageView> imageProvider, Provider<CircleAnimationView> circleAnimationViewProvider, Provider<ProgressView> progressViewProvider, Provider<DebugView> debugViewProvider)
  {
    this.documentOverlayFrameViewProvider = documentOverlayFrameViewProvider;
    this.captureMessagesFrameViewProvider = captureMessagesFrameViewProvider;
    this.imageProvider = imageProvider;
    this.circleAnimationViewProvider = circleAnimationViewProvider;
    this.progressViewProvider = progressViewProvider;
    this.debugViewProvider = debugViewProvider;
  }

  /**
   * Each call builds a new injector and returns it typed only as ParseError<CaptureViewContainer>,
   * so callers reach it through that interface.
   */
  public static ParseError<CaptureViewContainer> create(Provider<DocumentOverlayFrameView> documentOverlayFrameViewProvider, Provider<CaptureMessagesFrameView> captureMessagesFrameViewProvider, Provider<CapturedImageView> imageProvider, Provider<CircleAnimationView> circleAnimationViewProvider, Provider<ProgressView> progressViewProvider, Provider<DebugView> debugViewProvider)
  {
    return new CaptureViewInjector(documentOverlayFrameViewProvider, captureMessagesFrameViewProvider, imageProvider, circleAnimationViewProvider, progressViewProvider, debugViewProvider);
  }

  /**
   * Like the other five setters, this writes straight into the container's field with no check, so
   * any value passed, null included, replaces what was there.
   */
  public static void setAnimationView(CaptureViewContainer captureView, CircleAnimationView circleAnimationView)
  {
    captureView._circleAnimationView = circleAnimationView;
  }

  public static void setCapturedImageView(CaptureViewContainer captureView, CapturedImageView capturedImageView)
  {
    captureView._capturedImageView = capturedImageView;
  }

  public static void setDebugView(CaptureViewContainer captureView, DebugView debugView)
  {
    captureView._debugView = debugView;
  }

  public static void setMessagesFrameView(CaptureViewContainer captureView, CaptureMessagesFrameView captureMessagesFrameView)
  {
    captureView._captureMessagesFrameView = captureMessagesFrameView;
  }

  public static void setOverlayFrameView(CaptureViewContainer captureView, DocumentOverlayFrameView documentOverlayFrameView)
  {
    captureView._documentOverlayFrameView = documentOverlayFrameView;
  }

  public static void setProgressView(CaptureViewContainer captureView, ProgressView progressView)
  {
    captureView.progressView = progressView;
  }

  /**
   * Each call pulls a fresh result from every provider and overwrites all six fields, in the same
   * order createCaptureView uses. Whether the views are new objects depends on how each provider
   * is scoped. If a provider throws, the fields set before it stay replaced and the rest keep
   * their old values.
   */
  public void injectMembers(CaptureViewContainer captureView)
  {
    setOverlayFrameView(captureView, this.documentOverlayFrameViewProvider.get());
    setMessagesFrameView(captureView, this.captureMessagesFrameViewProvider.get());
    setCapturedImageView(captureView, this.imageProvider.get());
    setAnimationView(captureView, this.circleAnimationViewProvider.get());
    setProgressView(captureView, this.progressViewProvider.get());
    setDebugView(captureView, this.debugViewProvider.get());
  }
}
