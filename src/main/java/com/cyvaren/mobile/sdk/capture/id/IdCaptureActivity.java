/*
 * An ID capture screen built on CaptureActivity that receives a fixed aspect ratio detector
 * adapter and an overlay view by injection. It switches the overlay's messages to reverse-portrait
 * orientation, passes both objects to initController, and then gives the adapter its own detection
 * settings. Capture criteria passed through this activity have their pitch and roll thresholds set
 * to 45 before the base class receives them.
 */
package com.cyvaren.mobile.sdk.capture.id;

import android.os.Bundle;

import com.cyvaren.kmc.ken.engines.data.FixedAspectRatioDetectionSettings;
import com.cyvaren.mobile.sdk._internal.capture.CaptureCriteria;
import com.cyvaren.mobile.sdk._internal.capture.CaptureMessage;
import com.cyvaren.mobile.sdk._internal.dagger.Injector;
import com.cyvaren.mobile.sdk._internal.view.IOverlayView;
import com.cyvaren.mobile.sdk.capture.CaptureActivity;
import com.cyvaren.mobile.sdk.detection.FixedAspectRatioDetectorAdapter;

import javax.inject.Inject;

public class IdCaptureActivity extends CaptureActivity {
    @Inject
    FixedAspectRatioDetectorAdapter captureController;
    @Inject
    IOverlayView overlayView;
    /**
     * Created with default values when the activity is constructed; onCreate hands this same
     * instance to the adapter.
     */
    private final FixedAspectRatioDetectionSettings aspectRatioSettings = new FixedAspectRatioDetectionSettings();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Both injected fields stay null until this call, and every later line in onCreate
        // dereferences them, so injection has to come first.
        Injector.getInjector(this).inject(this);
        super.onCreate(savedInstanceState);
        // Message orientation is set before initController receives the overlay.
        applyReversePortraitOrientation(this.overlayView);
        initController(this.overlayView, this.captureController);
        // Runs after initController, so the adapter is already tied to the overlay when it
        // receives these settings.
        this.captureController.setDetectionSettings(this.aspectRatioSettings);
    }

    @Override
    public void setCaptureCriteria(CaptureCriteria criteria) {
        // Changes the caller's criteria object itself, so the caller sees 45 for pitch and roll
        // after this method returns.
        criteria.setPitchThreshold(45);
        criteria.setRollThreshold(45);
        super.setCaptureCriteria(criteria);
    }

    /**
     * For each of the nine overlay messages, reads it, sets reverse-portrait orientation and
     * writes it back through the matching setter, so the overlay gets the change even if its
     * getter hands out a copy.
     */
    private void applyReversePortraitOrientation(IOverlayView overlay) {
        CaptureMessage msg = overlay.getInstructionMsg();
        msg.setOrientation(CaptureMessage.KUIMessageOrientation.REVERSEPORTRAIT);
        overlay.setInstructionMsg(msg);
        msg = overlay.getCenterMsg();
        msg.setOrientation(CaptureMessage.KUIMessageOrientation.REVERSEPORTRAIT);
        overlay.setCenterMsg(msg);
        msg = overlay.getZoomInMsg();
        msg.setOrientation(CaptureMessage.KUIMessageOrientation.REVERSEPORTRAIT);
        overlay.setZoomInMsg(msg);
        msg = overlay.getZoomOutMsg();
        msg.setOrientation(CaptureMessage.KUIMessageOrientation.REVERSEPORTRAIT);
        overlay.setZoomOutMsg(msg);
        msg = overlay.getHoldParallelMsg();
        msg.setOrientation(CaptureMessage.KUIMessageOrientation.REVERSEPORTRAIT);
        overlay.setHoldParallelMsg(msg);
        msg = overlay.getRotateMsg();
        msg.setOrientation(CaptureMessage.KUIMessageOrientation.REVERSEPORTRAIT);
        overlay.setRotateMsg(msg);
        msg = overlay.getSteadyMsg();
        msg.setOrientation(CaptureMessage.KUIMessageOrientation.REVERSEPORTRAIT);
        overlay.setSteadyMsg(msg);
        msg = overlay.getCapturedMsg();
        msg.setOrientation(CaptureMessage.KUIMessageOrientation.REVERSEPORTRAIT);
        overlay.setCapturedMsg(msg);
        msg = overlay.getTutorialDismissMsg();
        msg.setOrientation(CaptureMessage.KUIMessageOrientation.REVERSEPORTRAIT);
        overlay.setTutorialDismissMsg(msg);
    }
}
