/*
 * Sets the three dependencies of a FixedAspectRatioCaptureExperience. The capture controller and
 * IDocumentBaseOverlayView go through the shared DocumentBaseCaptureExperience_MembersInjector
 * helpers, and a FixedAspectRatioDetectorAdapter is written by this class's inject_adapter.
 * Providers are stored once; each injectMembers call pulls one value from each of them.
 */
package com.cyvaren.kmc.kui.uicontrols.captureanimations;

import com.cyvaren.mobile.sdk._internal.capture.CaptureController;
import com.cyvaren.mobile.sdk.detection.FixedAspectRatioDetectorAdapter;

import javax.inject.Provider;
import o.ParseError;

public final class FixedAspectRatioCaptureExperience_MembersInjector implements ParseError<FixedAspectRatioCaptureExperience> {
    private final Provider<FixedAspectRatioDetectorAdapter> adapterProvider;
    private final Provider<CaptureController> captureControllerProvider;
    private final Provider<IDocumentBaseOverlayView> overlayViewProvider;

    public FixedAspectRatioCaptureExperience_MembersInjector(Provider<CaptureController> captureControllerProvider, Provider<IDocumentBaseOverlayView> overlayViewProvider, Provider<FixedAspectRatioDetectorAdapter> adapterProvider) {
        this.captureControllerProvider = captureControllerProvider;
        this.overlayViewProvider = overlayViewProvider;
        this.adapterProvider = adapterProvider;
    }

    public static ParseError<FixedAspectRatioCaptureExperience> create(Provider<CaptureController> captureControllerProvider, Provider<IDocumentBaseOverlayView> overlayViewProvider, Provider<FixedAspectRatioDetectorAdapter> adapterProvider) {
        return new FixedAspectRatioCaptureExperience_MembersInjector(captureControllerProvider, overlayViewProvider, adapterProvider);
    }

    public void injectMembers(FixedAspectRatioCaptureExperience fixedAspectRatioCaptureExperience) {
        // Uses the same helper calls as DocumentCaptureExperience_MembersInjector for the
        // controller and overlay, so any change to how those two fields are set affects both
        // experiences. Only the adapter type differs between them.
        DocumentBaseCaptureExperience_MembersInjector.inject_captureController(fixedAspectRatioCaptureExperience, this.captureControllerProvider.get());
        DocumentBaseCaptureExperience_MembersInjector.inject_overlayViewInternal(fixedAspectRatioCaptureExperience, this.overlayViewProvider.get());
        inject_adapter(fixedAspectRatioCaptureExperience, this.adapterProvider.get());
    }

    /**
     * Writes the adapter field directly with no check, so a null adapter is kept as is and a null
     * target throws NullPointerException.
     */
    public static void inject_adapter(FixedAspectRatioCaptureExperience fixedAspectRatioCaptureExperience, FixedAspectRatioDetectorAdapter fixedAspectRatioDetectorAdapter) {
        fixedAspectRatioCaptureExperience.adapter = fixedAspectRatioDetectorAdapter;
    }
}
