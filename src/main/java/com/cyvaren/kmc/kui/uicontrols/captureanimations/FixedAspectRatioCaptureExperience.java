package com.cyvaren.kmc.kui.uicontrols.captureanimations;

import com.cyvaren.mobile.sdk.detection.FixedAspectRatioDetectorAdapter;

/**
 * The capture experience for documents of a fixed aspect ratio: a document capture experience with the detector adapter that
 * FixedAspectRatioCaptureExperience_MembersInjector sets.
 */
public class FixedAspectRatioCaptureExperience extends DocumentBaseCaptureExperience {

    FixedAspectRatioDetectorAdapter adapter;
}
