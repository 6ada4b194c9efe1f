/*
 * Sets the three dependencies of a DocumentCaptureExperience. The capture controller and overlay
 * view go through the static helpers on DocumentBaseCaptureExperience_MembersInjector, and the
 * DocumentDetectorAdapter goes through this class's own inject_adapter. injectMembers pulls one
 * value from each stored provider and applies them in that order.
 */
package com.cyvaren.kmc.kui.uicontrols.captureanimations;

import com.cyvaren.mobile.sdk._internal.capture.CaptureController;
import com.cyvaren.mobile.sdk.detection.DocumentDetectorAdapter;

import javax.inject.Provider;
import o.ParseError;

public final class DocumentCaptureExperience_MembersInjector implements ParseError<DocumentCaptureExperience> {
    private final Provider<DocumentDetectorAdapter> adapterProvider;
    private final Provider<CaptureController> captureControllerProvider;
    private final Provider<IDocumentBaseOverlayView> overlayViewProvider;

    public DocumentCaptureExperience_MembersInjector(Provider<CaptureController> captureControllerProvider, Provider<IDocumentBaseOverlayView> overlayViewProvider, Provider<DocumentDetectorAdapter> adapterProvider) {
        this.captureControllerProvider = captureControllerProvider;
        this.overlayViewProvider = overlayViewProvider;
        this.adapterProvider = adapterProvider;
    }

    public static ParseError<DocumentCaptureExperience> create(Provider<CaptureController> captureControllerProvider, Provider<IDocumentBaseOverlayView> overlayViewProvider, Provider<DocumentDetectorAdapter> adapterProvider) {
        return new DocumentCaptureExperience_MembersInjector(captureControllerProvider, overlayViewProvider, adapterProvider);
    }

    /**
     * The two inherited dependencies are set before the adapter, so an exception while setting the
     * controller or overlay leaves the adapter field untouched.
     */
    public void injectMembers(DocumentCaptureExperience documentCaptureExperience) {
        DocumentBaseCaptureExperience_MembersInjector.inject_captureController(documentCaptureExperience, this.captureControllerProvider.get());
        DocumentBaseCaptureExperience_MembersInjector.inject_overlayViewInternal(documentCaptureExperience, this.overlayViewProvider.get());
        inject_adapter(documentCaptureExperience, this.adapterProvider.get());
    }

    /**
     * Assigns the package-visible adapter field directly, so it can be called on its own for any
     * instance. A null experience throws NullPointerException, while a null adapter is stored
     * unchanged.
     */
    public static void inject_adapter(DocumentCaptureExperience documentCaptureExperience, DocumentDetectorAdapter documentDetectorAdapter) {
        documentCaptureExperience.adapter = documentDetectorAdapter;
    }
}
