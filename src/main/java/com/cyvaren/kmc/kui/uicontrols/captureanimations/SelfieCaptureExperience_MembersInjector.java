/*
 * Fills the injected fields of a SelfieCaptureExperience from three providers. The selfie capture
 * controller and selfie overlay view are set through the static helpers of the selfie base
 * injector, and the face detector is set here. Each injectMembers call reads every provider once,
 * in that order.
 */
package com.cyvaren.kmc.kui.uicontrols.captureanimations;

import com.cyvaren.mobile.sdk._internal.capture.SelfieCaptureController;
import com.cyvaren.mobile.sdk._internal.detection.IFaceDetector;
import com.cyvaren.mobile.sdk._internal.view.ISelfieOverlayView;

import javax.inject.Provider;
import o.ParseError;

public final class SelfieCaptureExperience_MembersInjector
  implements ParseError<SelfieCaptureExperience>
{
  private final Provider<SelfieCaptureController> captureController;
  private final Provider<IFaceDetector> detector;
  private final Provider<ISelfieOverlayView> overlayView;
  
  /**
   * Only stores the providers; none is queried until injectMembers runs, so each injection
   * receives whatever the provider returns at that time.
   */
  public SelfieCaptureExperience_MembersInjector(Provider<SelfieCaptureController> captureController, Provider<ISelfieOverlayView> overlayView, Provider<IFaceDetector> detector)
  {
    this.captureController = captureController;
    this.overlayView = overlayView;
    this.detector = detector;
  }
  
  public static ParseError<SelfieCaptureExperience> create(Provider<SelfieCaptureController> captureController, Provider<ISelfieOverlayView> overlayView, Provider<IFaceDetector> detector)
  {
    return new SelfieCaptureExperience_MembersInjector(captureController, overlayView, detector);
  }
  
  public static void inject_detector(SelfieCaptureExperience experience, IFaceDetector detector)
  {
    experience.detector = detector;
  }
  
  public void injectMembers(SelfieCaptureExperience experience)
  {
    // Base-class fields are set before the subclass's own detector field.
    SelfieBaseCaptureExperience_MembersInjector.inject_captureController(experience, this.captureController.get());
    SelfieBaseCaptureExperience_MembersInjector.inject_overlayViewInternal(experience, this.overlayView.get());
    inject_detector(experience, this.detector.get());
  }
}
