package com.cyvaren.kmc.kui.uicontrols.captureanimations;

/**
 * The overlay view of the document capture experiences: CaptureAnimationsModule provides it from a
 * DocumentBaseOverlayView, and the experiences' members injectors set it.
 */
public interface IDocumentBaseOverlayView {
}
