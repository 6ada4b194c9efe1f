package com.cyvaren.kmc.kui.uicontrols.captureanimations;

import com.cyvaren.mobile.sdk._internal.detection.IFaceDetector;

/**
 * The selfie capture experience: a selfie capture with the face detector that
 * SelfieCaptureExperience_MembersInjector sets.
 */
public class SelfieCaptureExperience extends SelfieBaseCaptureExperience {

    IFaceDetector detector;
}
