/*
 * Adapts an IPassportDetector to DetectorAdapter with a fresh PassportDetectionSettings shared by
 * every call. detect runs the detector on the frame's landscape bitmap and wraps the result with
 * the frame's rotation offset. An IllegalArgumentException is logged and yields an empty result.
 * The fill fraction and detection frame both read the settings.
 */
package com.cyvaren.mobile.sdk.detection;

import com.cyvaren.kmc.ken.engines.IPassportDetector;
import com.cyvaren.kmc.ken.engines.data.PassportDetectionSettings;
import com.cyvaren.kmc.kui.uicontrols.PreviewFrameEvent;
import com.cyvaren.mobile.sdk._internal.Logger2;
import com.cyvaren.mobile.sdk._internal.capture.DetectionResult;
import com.cyvaren.mobile.sdk.accessibility.DetectionFrame;

import javax.inject.Inject;

public class PassportDetectorAdapter extends DetectorAdapter<IPassportDetector, PassportDetectionSettings> {

	@Inject
	public PassportDetectorAdapter(IPassportDetector detector) {
		super(detector, new PassportDetectionSettings());
	}

	@Override
	public DetectionResult detect(PreviewFrameEvent previewFrameEvent) {
		try {
			// The offset is rotation minus landscape rotation; 180 and 90 give 90.
			return DetectionResults.create(detector.detect(settings, previewFrameEvent.getBitmapLandscape()),
					previewFrameEvent,
					previewFrameEvent.getRotation() - previewFrameEvent.getRotationLandscape());
		} catch (IllegalArgumentException ex) {
			// Other exception types are not caught and propagate.
			Logger2.e("Detection failed", new RuntimeException(ex));
			return DetectionResults.empty(previewFrameEvent);
		}
	}

	@Override
	public void doCleanUp() {
		// Destroys the detector; the adapter should not be used for detection afterward.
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
