/*
 * Fills the three injected fields of a CheckCaptureExperience from their providers. The capture
 * controller and the overlay view go through the static helpers of
 * DocumentBaseCaptureExperience_MembersInjector, and the check detector adapter goes through
 * inject_adapter. create only wraps the three providers, and nothing is fetched until
 * injectMembers runs.
 */
package com.cyvaren.kmc.kui.uicontrols.captureanimations;

import com.cyvaren.mobile.sdk._internal.capture.CaptureController;
import com.cyvaren.mobile.sdk.detection.CheckDetectorAdapter;

import javax.inject.Provider;
import o.ParseError;

public final class CheckCaptureExperience_MembersInjector implements ParseError<CheckCaptureExperience> {
  private final Provider<CaptureController> captureController;

  private final Provider<IDocumentBaseOverlayView> overlayView;

  private final Provider<CheckDetectorAdapter> adapter;

  public CheckCaptureExperience_MembersInjector(Provider<CaptureController> captureController, Provider<IDocumentBaseOverlayView> overlayView, Provider<CheckDetectorAdapter> adapter) {
    this.captureController = captureController;
    this.overlayView = overlayView;
    this.adapter = adapter;
  }

  public static ParseError<CheckCaptureExperience> create(Provider<CaptureController> captureController, Provider<IDocumentBaseOverlayView> overlayView, Provider<CheckDetectorAdapter> adapter) {
    return new CheckCaptureExperience_MembersInjector(captureController, overlayView, adapter);
  }

  @Override
  public void injectMembers(CheckCaptureExperience instance) {
    // Each injectMembers call pulls a fresh value from every provider, setting the two inherited
    // fields first and then the adapter.
    DocumentBaseCaptureExperience_MembersInjector.inject_captureController(instance, captureController.get());
    DocumentBaseCaptureExperience_MembersInjector.inject_overlayViewInternal(instance, overlayView.get());
    inject_adapter(instance, adapter.get());
  }

  public static void inject_adapter(CheckCaptureExperience instance, CheckDetectorAdapter adapter) {
    // This is a plain field write with no null check, so whatever the provider returns is stored,
    // null included. The field must be visible from this package.
    instance.adapter = adapter;
  }
}
