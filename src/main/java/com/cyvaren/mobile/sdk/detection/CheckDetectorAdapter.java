/*
 * Adapts an ICheckDetector to the shared DetectorAdapter contract, owning a fresh
 * CheckDetectionSettings passed to every detection. Each detect call runs on the frame's landscape
 * bitmap and wraps the result with the frame's rotation offset, falling back to an empty result on
 * IllegalArgumentException. Fill fraction and detection frame both come from the same settings.
 */
package com.cyvaren.mobile.sdk.detection;

import com.cyvaren.kmc.ken.engines.ICheckDetector;
import com.cyvaren.kmc.ken.engines.data.CheckDetectionSettings;
import com.cyvaren.kmc.kui.uicontrols.PreviewFrameEvent;
import com.cyvaren.mobile.sdk._internal.Logger2;
import com.cyvaren.mobile.sdk._internal.capture.DetectionResult;
import com.cyvaren.mobile.sdk.accessibility.DetectionFrame;

import javax.inject.Inject;

public class CheckDetectorAdapter extends DetectorAdapter<ICheckDetector, CheckDetectionSettings> {

	@Inject
	public CheckDetectorAdapter(ICheckDetector detector) {
		super(detector, new CheckDetectionSettings());
	}

	@Override
	public DetectionResult detect(PreviewFrameEvent previewFrameEvent) {
		try {
			// The offset is rotation minus landscape rotation; a frame at 90 with landscape 0
			// gives 90.
			return DetectionResults.create(detector.detect(settings, previewFrameEvent.getBitmapLandscape()),
					previewFrameEvent,
					previewFrameEvent.getRotation() - previewFrameEvent.getRotationLandscape());
		} catch (IllegalArgumentException ex) {
			// Only IllegalArgumentException is caught; any other exception reaches the caller.
			Logger2.e("Detection failed", new RuntimeException(ex));
			return DetectionResults.empty(previewFrameEvent);
		}
	}

	@Override
	public void doCleanUp() {
		// Destroys the wrapped detector, so no detect call should follow cleanup.
		detector.destroy();
	}

	@Override
	public double getMaxFillFraction() {
		return settings.getMaxFillFraction();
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
