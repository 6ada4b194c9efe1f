package com.cyvaren.kmc.kui.uicontrols.captureanimations;

import com.cyvaren.mobile.sdk.detection.PassportDetectorAdapter;

/**
 * The capture experience for passports: a document capture experience with the detector adapter that
 * PassportCaptureExperience_MembersInjector sets.
 */
public class PassportCaptureExperience extends DocumentBaseCaptureExperience {

    PassportDetectorAdapter adapter;
}
