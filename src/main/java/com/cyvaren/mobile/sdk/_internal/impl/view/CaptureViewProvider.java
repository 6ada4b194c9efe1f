/*
 * Builds populated CaptureViewContainer instances for dependency injection. createCaptureView
 * constructs the container from the provided Context, then fills its six subviews through
 * CaptureViewInjector's static setters in the same order that injector's injectMembers uses, and
 * get delegates to it. newCaptureView is the bare path: it only constructs the container and sets
 * none of the subview fields. Every call asks each provider again, so the factory holds nothing
 * but its seven providers.
 */
package com.cyvaren.mobile.sdk._internal.impl.view;

import android.content.Context;

import com.cyvaren.mobile.sdk._internal.view.CaptureMessagesFrameView;
import com.cyvaren.mobile.sdk._internal.view.CapturedImageView;
import com.cyvaren.mobile.sdk._internal.view.CircleAnimationView;
import com.cyvaren.mobile.sdk._internal.view.DebugView;
import com.cyvaren.mobile.sdk._internal.view.DocumentOverlayFrameView;
import com.cyvaren.mobile.sdk._internal.view.ProgressView;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class CaptureViewProvider
  implements Factory
{
  private final Provider<CaptureMessagesFrameView> captureMessagesFrameViewProvider;
  private final Provider<CircleAnimationView> circleAnimationViewProvider;
  private final Provider<CapturedImageView> imageProvider;
  private final Provider<DebugView> debugViewProvider;
  private final Provider<Context> contextProvider;
  private final Provider<DocumentOverlayFrameView> documentOverlayFrameViewProvider;
  private final Provider<ProgressView> progressViewProvider;

  /**
   * The Context provider comes first, followed by the six view providers in the same order as
   * CaptureViewInjector's constructor.
   */
  public CaptureViewProvider(Provider<Context> contextProvider, Provider<DocumentOverlayFrameView> documentOverlayFrameViewProvider, Provider<CaptureMessagesFrameView> captureMessagesFrameViewProvider, Provider<CapturedImageView> imageProvider, Provider<CircleAnimationView> circleAnimationViewProvider, Provider<ProgressView> progressViewProvider, Provider<DebugView> debugViewProvider)
  {
    this.contextProvider = contextProvider;
    this.documentOverlayFrameViewProvider = documentOverlayFrameViewProvider;
    this.captureMessagesFrameViewProvider = captureMessagesFrameViewProvider;
    this.imageProvider = imageProvider;
    this.circleAnimationViewProvider = circleAnimationViewProvider;
    this.progressViewProvider = progressViewProvider;
    this.debugViewProvider = debugViewProvider;
  }

  public static CaptureViewProvider create(Provider<Context> contextProvider, Provider<DocumentOverlayFrameView> documentOverlayFrameViewProvider, Provider<CaptureMessagesFrameView> captureMessagesFrameViewProvider, Provider<CapturedImageView> imageProvider, Provider<CircleAnimationView> circleAnimationViewProvider, Provider<ProgressView> progressViewProvider, Provider<DebugView> debugViewProvider)
  {
    return new CaptureViewProvider(contextProvider, documentOverlayFrameViewProvider, captureMessagesFrameViewProvider, imageProvider, circleAnimationViewProvider, progressViewProvider, debugViewProvider);
  }

  /**
   * Static and provider-free: the caller supplies the Context, and the returned container's
   * subview fields stay as its constructor leaves them until something such as
   * CaptureViewInjector.injectMembers fills them.
   */
  public static CaptureViewContainer newCaptureView(Context context)
  {
    return new CaptureViewContainer(context);
  }

  public CaptureViewContainer createCaptureView()
  {
    // The Context is fetched once per call, so each container uses whatever the Context provider
    // returns at that moment.
    CaptureViewContainer captureView = new CaptureViewContainer(this.contextProvider.get());
    // Subviews are assigned only after construction, so the container's constructor cannot rely on
    // any of these six fields.
    CaptureViewInjector.setOverlayFrameView(captureView, this.documentOverlayFrameViewProvider.get());
    CaptureViewInjector.setMessagesFrameView(captureView, this.captureMessagesFrameViewProvider.get());
    CaptureViewInjector.setCapturedImageView(captureView, this.imageProvider.get());
    CaptureViewInjector.setAnimationView(captureView, this.circleAnimationViewProvider.get());
    CaptureViewInjector.setProgressView(captureView, this.progressViewProvider.get());
    CaptureViewInjector.setDebugView(captureView, this.debugViewProvider.get());
    return captureView;
  }

  @Override
  public Object get()
  {
    // Because Factory is used raw, get returns Object, and callers needing the concrete type
    // should call createCaptureView.
    return createCaptureView();
  }
}
