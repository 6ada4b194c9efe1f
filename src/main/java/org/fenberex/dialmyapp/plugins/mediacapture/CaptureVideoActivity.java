/*
 * Records video from the camera that CaptureBaseActivity sets up, writing to the output URI it
 * provides, and switches between stopped and recording on each button click. The first click stops
 * the preview, unlocks the camera and configures a MediaRecorder. A second click or a timed
 * message from InnerHandler ends recording through stopAndFinish, which reports RESULT_OK. The
 * back button also stops recording but sets no result. The recorder is reset on every stop and
 * released only when the preview surface is destroyed.
 */
package org.fenberex.dialmyapp.plugins.mediacapture;

import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.View;

import java.io.IOException;
import java.lang.ref.WeakReference;

import org.fenberex.dialmyapp.util.LibraryResourcesIdentifierUtil;

public class CaptureVideoActivity extends CaptureBaseActivity {
    
    /**
     * Divisors for the high-quality profile's video bit rate, where a larger value gives a lower
     * rate. For example, 12,000,000 bps becomes 6,000,000 for high, 800,000 for medium and 400,000
     * for low.
     */
    public static final int HIGH_QUALITY_BIT_RATE_PARAM = 2;
    public static final int MEDIUM_QUALITY_BIT_RATE_PARAM = 15;
    public static final int LOW_QUALITY_BIT_RATE_PARAM = 30;

    static final class InnerHandler extends Handler {
        public static final int MESSAGE_STOP_VIDEO = 1;

        /**
         * Held weakly so a delayed stop message still in the queue cannot keep a finished activity
         * alive; if the reference is cleared, the message does nothing.
         */
        private final WeakReference<CaptureVideoActivity> activityRef;

        InnerHandler(CaptureVideoActivity activity) {
            activityRef = new WeakReference<CaptureVideoActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MESSAGE_STOP_VIDEO) {
                final CaptureVideoActivity activity = activityRef.get();
                if (activity != null) {
                    activity.stopAndFinish();
                }
            }
        }
    }

    private static final int STATE_RECORD = 1;
    private static final int STATE_STOP = 2;

    /**
     * Starts in STATE_STOP, so the first click begins recording.
     */
    private int state = STATE_STOP;
    private MediaRecorder mediaRecorder;

    private double duration;
    private InnerHandler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getButton().setImageResource(LibraryResourcesIdentifierUtil.getDrawableIdentifier(this, "dma_btn_shutter_video"));
        // The duration extra is read as seconds, with Double.MIN_VALUE as the default.
        duration = getIntent().getDoubleExtra("EXTRA_DURATION", Double.MIN_VALUE);

        this.handler = new InnerHandler(this);
    }
    
    @Override
    protected int getType() {
        return 0;
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        super.surfaceDestroyed(holder);
        if ( mediaRecorder != null ) {
        	mediaRecorder.reset();
        	mediaRecorder.release();
        }
    }

    @Override
    public void onClick(View view) {
       switch (state) {
            case STATE_STOP:
            	try {
                	// The preview is stopped and the camera unlocked so MediaRecorder can take it
                	// over in setCamera. Any exception here returns early, leaving state at
                	// STATE_STOP and the button image unchanged.
                	getCamera().stopPreview();
                    getCamera().unlock();
                	startRecording(getSurfaceHolder().getSurface());
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            	// start is reached only after startRecording returns, by which point prepare has
            	// been called on the recorder.
            	mediaRecorder.start();
                state = STATE_RECORD;
                getButton().setImageResource(LibraryResourcesIdentifierUtil.getDrawableIdentifier(CaptureVideoActivity.this, "dma_btn_shutter_video_recording"));
                break;
            case STATE_RECORD:
            	// Cancels a pending timed stop so stopAndFinish does not run a second time after a
            	// manual stop.
            	handler.removeMessages(InnerHandler.MESSAGE_STOP_VIDEO);
            	stopAndFinish();
                break;
            default:
                throw new IllegalStateException("Unsupported state");
        }
    }

    private void stopAndFinish() {
        state = STATE_STOP;
        stopRecording();
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Resets instead of releasing, so startRecording can configure the same recorder object again;
     * release happens in surfaceDestroyed.
     */
    private void stopRecording() {
        if ( mediaRecorder != null) {
        	mediaRecorder.stop();
        	mediaRecorder.reset();
        }
    }

    private void startRecording(Surface previewSurface) throws IOException {
        // Created once and then reused for each later recording.
        if (mediaRecorder == null) {
        	mediaRecorder = new MediaRecorder();
        }

        mediaRecorder.setPreviewDisplay(previewSurface);
        mediaRecorder.setCamera(getCamera());
        mediaRecorder.setOrientationHint(90);

        // The sources are set before setProfile, because MediaRecorder needs them in place before
        // the profile applies the output format and encoders.
        mediaRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
        mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);

        CamcorderProfile camcorderProfile = CamcorderProfile.get(CamcorderProfile.QUALITY_HIGH);
        mediaRecorder.setProfile(camcorderProfile);

        // An empty quality string picks the low divisor and also sets audio to 64,000 bps.
        // "medium" picks the middle divisor, and any other value picks the high one.
        if (getQuality().equals("")) {
        	mediaRecorder.setVideoEncodingBitRate(camcorderProfile.videoBitRate / CaptureVideoActivity.LOW_QUALITY_BIT_RATE_PARAM);
            mediaRecorder.setAudioEncodingBitRate(64000);
        } else if (getQuality().equals("medium")) {
            mediaRecorder.setVideoEncodingBitRate(camcorderProfile.videoBitRate / CaptureVideoActivity.MEDIUM_QUALITY_BIT_RATE_PARAM);
        } else {
            mediaRecorder.setVideoEncodingBitRate(camcorderProfile.videoBitRate / CaptureVideoActivity.HIGH_QUALITY_BIT_RATE_PARAM);
        }

        Camera.Size videoSize = getVideoSizeToUse();
        mediaRecorder.setVideoSize(videoSize.width, videoSize.height);

        mediaRecorder.setOutputFile(getOutputUri().getPath());

        // Seconds become milliseconds, so 5.5 schedules the stop message after 5500 ms.
        if (duration > 0) {
            handler.sendEmptyMessageDelayed(InnerHandler.MESSAGE_STOP_VIDEO,
                    (int) (duration * 1000));
        }

        // An IllegalStateException from prepare is swallowed, while an IOException propagates to
        // onClick.
        try {
        	mediaRecorder.prepare();
        } catch (IllegalStateException ignored) {}
    }

    @Override
    public void onBackPressed() {
        // Cancels the timed stop and stops the recorder before the activity closes.
        handler.removeMessages(InnerHandler.MESSAGE_STOP_VIDEO);
        stopRecording();
        super.onBackPressed();
    }
}
