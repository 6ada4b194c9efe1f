package com.cyvaren.kmc.kui.uicontrols.captureanimations;

import com.cyvaren.mobile.sdk._internal.capture.SelfieCaptureController;
import com.cyvaren.mobile.sdk._internal.view.ISelfieOverlayView;

/**
 * Sets the fields of SelfieBaseCaptureExperience for the injectors of its subclasses.
 */
public final class SelfieBaseCaptureExperience_MembersInjector {

    private SelfieBaseCaptureExperience_MembersInjector() {
    }

    public static void inject_captureController(SelfieBaseCaptureExperience instance, SelfieCaptureController captureController) {
        instance.captureController = captureController;
    }

    public static void inject_overlayViewInternal(SelfieBaseCaptureExperience instance, ISelfieOverlayView overlayView) {
        instance.overlayViewInternal = overlayView;
    }
}
