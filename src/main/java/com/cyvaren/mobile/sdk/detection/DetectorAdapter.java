package com.cyvaren.mobile.sdk.detection;

import com.cyvaren.kmc.kui.uicontrols.PreviewFrameEvent;
import com.cyvaren.mobile.sdk._internal.capture.DetectionResult;
import com.cyvaren.mobile.sdk.accessibility.DetectionFrame;

/**
 * Base of the detector adapters: holds the capture engine's detector and the detection settings
 * it runs with. A subclass runs the detector on a preview frame, releases it, and tells the
 * capture screen how full the document may fill the preview and which frame to show.
 *
 * @param <D> the engine's detector
 * @param <S> the detector's settings
 */
public abstract class DetectorAdapter<D, S> {

	protected final D detector;

	protected final S settings;

	protected DetectorAdapter(D detector, S settings) {
		this.detector = detector;
		this.settings = settings;
	}

	public abstract DetectionResult detect(PreviewFrameEvent previewFrameEvent);

	public abstract void doCleanUp();

	public abstract double getMaxFillFraction();

	public abstract DetectionFrame getDetectionFrame();
}
