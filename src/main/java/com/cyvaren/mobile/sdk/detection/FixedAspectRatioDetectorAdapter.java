/*
 * Adapts FixedAspectRatioDetector to DetectorAdapter with its own
 * FixedAspectRatioDetectionSettings. Unlike the bitmap-based adapters, detect hands the detector
 * the frame's raw data with its width and height, then wraps the result with the rotation offset.
 * An IllegalArgumentException is logged and turned into an empty result. The maximum fill fraction
 * is a constant here, while the detection frame comes from the settings.
 */
package com.cyvaren.mobile.sdk.detection;

import com.cyvaren.kmc.ken.engines.data.FixedAspectRatioDetectionSettings;
import com.cyvaren.kmc.kui.uicontrols.PreviewFrameEvent;
import com.cyvaren.mobile.sdk._internal.Logger2;
import com.cyvaren.mobile.sdk._internal.capture.DetectionResult;
import com.cyvaren.mobile.sdk._internal.impl.detection.FixedAspectRatioDetector;
import com.cyvaren.mobile.sdk.accessibility.DetectionFrame;

import javax.inject.Inject;

public class FixedAspectRatioDetectorAdapter extends DetectorAdapter<FixedAspectRatioDetector, FixedAspectRatioDetectionSettings> {

	@Inject
	public FixedAspectRatioDetectorAdapter(FixedAspectRatioDetector detector) {
		super(detector, new FixedAspectRatioDetectionSettings());
	}

	@Override
	public DetectionResult detect(PreviewFrameEvent previewFrameEvent) {
		try {
			// Width and height are passed with the raw data because the detector receives a
			// buffer, not a bitmap.
			return DetectionResults.create(detector.detect(settings, previewFrameEvent.getData(),
					previewFrameEvent.getWidth(), previewFrameEvent.getHeight()),
					previewFrameEvent,
					previewFrameEvent.getRotation() - previewFrameEvent.getRotationLandscape());
		} catch (IllegalArgumentException ex) {
			Logger2.e("Detection failed", new RuntimeException(ex));
			return DetectionResults.empty(previewFrameEvent);
		}
	}

	@Override
	public void doCleanUp() {
		// Cleanup is delegated to the detector's own doCleanUp.
		detector.doCleanUp();
	}

	@Override
	public double getMaxFillFraction() {
		// A fixed 1.3 is returned, so changes to the settings never affect this value.
		return 1.3;
	}

	@Override
	public DetectionFrame getDetectionFrame() {
		return new DetectionFrame(
				settings.getTargetFrameAspectRatio(),
				settings.getTargetFramePaddingPercent(),
				settings.getCenterPoint()
		);
	}
}
