package org.fenberex.dialmyapp.plugins.mediacapture;

import android.hardware.Camera;
import android.view.View;

import java.io.IOException;
import java.io.OutputStream;

import org.fenberex.dialmyapp.app.BaseApplication;

/**
 * The picture screen that Capture opens: on Android 5 and later CaptureBaseActivity shows
 * Camera2BasicFragment; before, the shutter button takes the picture with the preview camera and writes
 * the JPEG to the output address of the starting intent, then the screen closes with RESULT_OK.
 */
public class CaptureImageActivity extends CaptureBaseActivity {

    @Override
    protected int getType() {
        return TYPE_PICTURE;
    }

    @Override
    public void onClick(View view) {
        final Camera camera = getCamera();
        if (camera == null) {
            return;
        }
        getButton().setEnabled(false);
        camera.takePicture(null, null, new Camera.PictureCallback() {
            @Override
            public void onPictureTaken(byte[] data, Camera taken) {
                try {
                    final OutputStream out = getContentResolver().openOutputStream(getOutputUri());
                    try {
                        out.write(data);
                    } finally {
                        out.close();
                    }
                    setResult(RESULT_OK);
                } catch (IOException | RuntimeException e) {
                    BaseApplication.e("picture not written: " + e.getMessage());
                    setResult(RESULT_CANCELED);
                }
                finish();
            }
        });
    }
}
