package com.cyvaren.kmc.kui.uicontrols.captureanimations;

import com.cyvaren.mobile.sdk._internal.capture.SelfieCaptureController;
import com.cyvaren.mobile.sdk._internal.view.ISelfieOverlayView;

/**
 * The base of the selfie capture experiences: the controller that runs the selfie capture and the overlay
 * view shown over it, both set by SelfieBaseCaptureExperience_MembersInjector.
 */
public abstract class SelfieBaseCaptureExperience {

    SelfieCaptureController captureController;
    ISelfieOverlayView overlayViewInternal;
}
