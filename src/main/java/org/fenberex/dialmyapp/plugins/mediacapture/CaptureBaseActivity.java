/*
 * Base activity for the image and video capture screens, started by Capture with the output URI
 * and quality as intent extras. On Lollipop and later, a picture activity hosts
 * Camera2BasicFragment and passes it those values as arguments. Otherwise, and always for video,
 * it shows a SurfaceView and drives the legacy Camera API through the SurfaceHolder callbacks: the
 * camera is opened in surfaceCreated and released in surfaceDestroyed. Subclasses supply getType
 * and use the protected getters and size pickers. Lifecycle and touch events are first forwarded
 * to CaptureLifecycleHooks.
 */
package org.fenberex.dialmyapp.plugins.mediacapture;

import android.app.Activity;
import android.content.res.Configuration;
import android.hardware.Camera;
import android.hardware.Camera.Size;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageButton;

import java.util.List;

import lifecycle.CaptureLifecycleHooks;

import org.fenberex.dialmyapp.util.LibraryResourcesIdentifierUtil;
import org.fenberex.dialmyapp.webview.R;

/**
 * Creates a media activity (video or image).
 * The image activity is a simple camera interface.
 */
public abstract class CaptureBaseActivity extends Activity implements SurfaceHolder.Callback, View.OnClickListener {
    /**
     * Intent extra keys that Capture sets when it launches the subclasses.
     */
    public static final String EXTRA_QUALITY = "EXTRA_QUALITY";
    public static final String EXTRA_DURATION = "EXTRA_DURATION";

    /**
     * Values returned by getType; only TYPE_PICTURE can select the fragment layout.
     */
    public static final int TYPE_VIDEO = 0;
    public static final int TYPE_PICTURE = 1;


    private Uri outputUri;
    /**
     * Set in surfaceCreated; null before that, after surfaceDestroyed, and when Camera.open
     * returns null.
     */
    private Camera camera;

    /**
     * Filled from the camera parameters in surfaceCreated. supportedVideoSizes stays null below
     * Honeycomb, and getVideoSizeToUse then falls back to the preview sizes.
     */
    private List<Size> supportedPreviewSizes;
    private List<Size> supportedVideoSizes;

    /**
     * Capture always puts a string here, empty when no quality was given; pickSize treats empty
     * like any value other than high or medium.
     */
    private String quality;
    private ImageButton button;
    private SurfaceHolder surfaceHolder;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        CaptureLifecycleHooks.onActivityCreate(this, savedInstanceState);
        super.onCreate(savedInstanceState);

        this.outputUri = (Uri) getIntent().getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        this.quality = getIntent().getStringExtra(EXTRA_QUALITY);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && getType() == TYPE_PICTURE) {
            setContentView(R.layout.activity_camera);

            // The fragment is added only on first creation. After recreation the fragment manager
            // restores the existing one, and replacing it again would make a new fragment.
            if (null == savedInstanceState) {
                Bundle args = new Bundle();
                args.putParcelable("uri", outputUri);
                args.putString("quality", quality);

                Camera2BasicFragment fragment = Camera2BasicFragment.newInstance();
                fragment.setArguments(args);
                getFragmentManager()
                        .beginTransaction()
                        .replace(R.id.camera_container, fragment)
                        .commit();
            }
        } else {
            // Layout and view ids are looked up by name at runtime through
            // LibraryResourcesIdentifierUtil, not through R constants.
            setContentView(LibraryResourcesIdentifierUtil.getLayoutIdentifier(this, "dma_capture_base_activity"));
            button = (ImageButton) findViewById(LibraryResourcesIdentifierUtil.getIdIdentifier(this, "dma_capture_base_activity_button"));
            CaptureLifecycleHooks.bindClick(button, this);
            SurfaceView cameraView = (SurfaceView) findViewById(LibraryResourcesIdentifierUtil.getIdIdentifier(this, "dma_capture_base_activity_surface_view"));
            surfaceHolder = cameraView.getHolder();
            surfaceHolder.addCallback(this);
            // Push-buffer surfaces are what old Camera previews need; newer Android versions
            // ignore this setting.
            surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        }
    }

    protected String getQuality() {
        return quality;
    }

    protected Uri getOutputUri() {
        return outputUri;
    }

    protected Camera getCamera() {
        return camera;
    }

    protected SurfaceHolder getSurfaceHolder() {
        return surfaceHolder;
    }

    protected Size getImagePreviewSizeToUse() {
        return pickSize(supportedPreviewSizes);
    }

    protected Size getVideoSizeToUse() {
        if (supportedVideoSizes != null) {
            return pickSize(supportedVideoSizes);
        } else {
            return getImagePreviewSizeToUse();
        }
    }

    protected Size getImageSizeToUse(List<Size> sizes) {
        return pickSize(sizes);
    }

    protected ImageButton getButton() {
        return button;
    }

    /**
     * Takes the first entry for high, the middle one for medium (index 2 for both 4 and 5 entries)
     * and the last one otherwise. An empty list throws IndexOutOfBoundsException.
     */
    private Size pickSize(List<Size> sizes) {
        if (quality.equals("high")) {
            return sizes.get(0);
        } else if (quality.equals("medium")) {
            return sizes.get(sizes.size() / 2);
        } else {
            return sizes.get(sizes.size() - 1);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            // Any RuntimeException here, such as a camera already in use, ends setup with no
            // preview. setDisplayOrientation(90) rotates only the on-screen preview.
            camera = Camera.open();
            camera.setDisplayOrientation(90);
        } catch (RuntimeException exception) {
            return;
        }
        Camera.Parameters afterChangeCameraParameters = camera.getParameters();
        supportedPreviewSizes = afterChangeCameraParameters.getSupportedPreviewSizes();
        List<Size> supportedPictureSizes = afterChangeCameraParameters.getSupportedPictureSizes();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            supportedVideoSizes = afterChangeCameraParameters.getSupportedVideoSizes();
        }

        // Sizes are picked only after the supported lists above are filled, because the pickers
        // read them.
        Size previewSize = getImagePreviewSizeToUse();
        Size imageSize = getImageSizeToUse(supportedPictureSizes);

        afterChangeCameraParameters.setPreviewSize(previewSize.width, previewSize.height);
        afterChangeCameraParameters.setPictureSize(imageSize.width, imageSize.height);
        // The JPEG rotation comes from getCameraRotation, which is 0 unless a subclass overrides
        // it.
        afterChangeCameraParameters.setRotation(getCameraRotation());

        camera.setParameters(afterChangeCameraParameters);

        // Preview errors are swallowed, which leaves the surface blank without any report.
        try {
            camera.setPreviewDisplay(surfaceHolder);
            camera.startPreview();
        } catch (Exception ignore) {
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int w, int h) {
        // The preview is restarted on the resized surface. Errors are ignored, including
        // stopPreview when no preview runs and a NullPointerException when no camera was opened.
        if (surfaceHolder.getSurface() == null) {
            return;
        }

        try {
            camera.stopPreview();
        } catch (Exception ignore) {
        }

        try {
            camera.setPreviewDisplay(surfaceHolder);
            camera.startPreview();
        } catch (Exception ignore) {
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder arg0) {
        // The release frees the camera for other apps; nulling the field lets later calls see that
        // it is closed.
        if (camera == null) {
            return;
        }
        camera.stopPreview();
        camera.release();
        camera = null;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The hook sees every touch before normal dispatch, and the event is still passed on to
        // the views.
        CaptureLifecycleHooks.onTouch(this, event);
        return super.dispatchTouchEvent(event);
    }

    protected int getCameraRotation() {
        return 0;
    }

    protected abstract int getType();

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        CaptureLifecycleHooks.onConfigChanged(this, newConfig);
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onDestroy() {
        CaptureLifecycleHooks.onDestroyActivity(this);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        CaptureLifecycleHooks.onPauseActivity(this);
        super.onPause();
    }

    @Override
    protected void onRestart() {
        CaptureLifecycleHooks.onRestartActivity(this);
        super.onRestart();
    }

    @Override
    protected void onResume() {
        CaptureLifecycleHooks.onResumeActivity(this);
        super.onResume();
    }

    @Override
    protected void onStart() {
        CaptureLifecycleHooks.onStartActivity(this);
        super.onStart();
    }

    @Override
    protected void onStop() {
        CaptureLifecycleHooks.onStopActivity(this);
        super.onStop();
    }
}
