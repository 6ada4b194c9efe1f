/*
 * Fills the injected fields of a PassportCaptureExperience from three providers. The capture
 * controller and overlay view are set through the static helpers of the base document capture
 * injector, and the passport detector adapter is set here. Each injectMembers call reads every
 * provider once, in that order.
 */
package com.cyvaren.kmc.kui.uicontrols.captureanimations;

import com.cyvaren.mobile.sdk._internal.capture.CaptureController;
import com.cyvaren.mobile.sdk.detection.PassportDetectorAdapter;

import javax.inject.Provider;
import o.ParseError;

public final class PassportCaptureExperience_MembersInjector
  implements ParseError<PassportCaptureExperience>
{
  private final Provider<PassportDetectorAdapter> adapter;
  private final Provider<CaptureController> captureController;
  private final Provider<IDocumentBaseOverlayView> overlayView;
  
  /**
   * Only stores the providers; none is queried until injectMembers runs.
   */
  public PassportCaptureExperience_MembersInjector(Provider<CaptureController> captureController, Provider<IDocumentBaseOverlayView> overlayView, Provider<PassportDetectorAdapter> adapter)
  {
    this.captureController = captureController;
    this.overlayView = overlayView;
    this.adapter = adapter;
  }
  
  public static ParseError<PassportCaptureExperience> create(Provider<CaptureController> captureController, Provider<IDocumentBaseOverlayView> overlayView, Provider<PassportDetectorAdapter> adapter)
  {
    return new PassportCaptureExperience_MembersInjector(captureController, overlayView, adapter);
  }
  
  /**
   * Static, so the adapter can be set without holding an injector instance. It writes the field
   * directly, so the field must be reachable from this package.
   */
  public static void inject_adapter(PassportCaptureExperience experience, PassportDetectorAdapter adapter)
  {
    experience.adapter = adapter;
  }
  
  public void injectMembers(PassportCaptureExperience experience)
  {
    DocumentBaseCaptureExperience_MembersInjector.inject_captureController(experience, this.captureController.get());
    DocumentBaseCaptureExperience_MembersInjector.inject_overlayViewInternal(experience, this.overlayView.get());
    inject_adapter(experience, this.adapter.get());
  }
}
