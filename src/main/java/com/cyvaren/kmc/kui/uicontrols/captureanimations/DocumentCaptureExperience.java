package com.cyvaren.kmc.kui.uicontrols.captureanimations;

import com.cyvaren.mobile.sdk.detection.DocumentDetectorAdapter;

/**
 * The capture experience for documents: a document capture experience with the detector adapter that
 * DocumentCaptureExperience_MembersInjector sets.
 */
public class DocumentCaptureExperience extends DocumentBaseCaptureExperience {

    DocumentDetectorAdapter adapter;
}
