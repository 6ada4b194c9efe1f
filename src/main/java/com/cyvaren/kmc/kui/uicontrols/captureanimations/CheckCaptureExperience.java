package com.cyvaren.kmc.kui.uicontrols.captureanimations;

import com.cyvaren.mobile.sdk.detection.CheckDetectorAdapter;

/**
 * The capture experience for checks: a document capture experience with the detector adapter that
 * CheckCaptureExperience_MembersInjector sets.
 */
public class CheckCaptureExperience extends DocumentBaseCaptureExperience {

    CheckDetectorAdapter adapter;
}
