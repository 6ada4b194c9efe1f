package com.cyvaren.kmc.kui.uicontrols.captureanimations;

import com.cyvaren.mobile.sdk._internal.capture.CaptureController;

/**
 * The base of the document capture experiences (document, check, passport, fixed aspect ratio): the capture
 * controller that runs the capture and the overlay view shown over it, both set by
 * DocumentBaseCaptureExperience_MembersInjector.
 */
public abstract class DocumentBaseCaptureExperience {

    CaptureController captureController;
    IDocumentBaseOverlayView overlayViewInternal;
}
