package org.fenberex.dialmyapp.plugins.mediacapture;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.Fragment;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.ImageFormat;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.Image;
import android.media.ImageReader;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Size;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Comparator;

/**
 * The picture screen's camera on Android 5 and later (CaptureBaseActivity shows it for CaptureImageActivity):
 * a preview of the back camera and a shutter button; the picture is taken as a JPEG of the size that the
 * "quality" argument picks (high: the largest, medium: the middle one, else the smallest), written to the
 * "uri" argument, and the screen closes with RESULT_OK. Without the camera, an ErrorDialog closes the screen.
 */
public class Camera2BasicFragment extends Fragment implements View.OnClickListener {

    private AutoFitTextureView textureView;
    private HandlerThread backgroundThread;
    private Handler backgroundHandler;
    private CameraDevice cameraDevice;
    private CameraCaptureSession captureSession;
    private ImageReader imageReader;

    public static Camera2BasicFragment newInstance() {
        return new Camera2BasicFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final Context context = inflater.getContext();
        final FrameLayout layout = new FrameLayout(context);
        textureView = new AutoFitTextureView(context);
        layout.addView(textureView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        final ImageButton shutter = new ImageButton(context);
        shutter.setImageResource(android.R.drawable.ic_menu_camera);
        shutter.setOnClickListener(this);
        layout.addView(shutter, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        return layout;
    }

    @Override
    public void onResume() {
        super.onResume();
        backgroundThread = new HandlerThread("CameraBackground");
        backgroundThread.start();
        backgroundHandler = new Handler(backgroundThread.getLooper());
        if (textureView.isAvailable()) {
            openCamera();
        } else {
            textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
                @Override
                public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
                    openCamera();
                }

                @Override
                public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
                }

                @Override
                public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
                    return true;
                }

                @Override
                public void onSurfaceTextureUpdated(SurfaceTexture texture) {
                }
            });
        }
    }

    @Override
    public void onPause() {
        closeCamera();
        if (backgroundThread != null) {
            backgroundThread.quitSafely();
            backgroundThread = null;
            backgroundHandler = null;
        }
        super.onPause();
    }

    private void openCamera() {
        final Activity activity = getActivity();
        if (activity.checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            showError("No permission to use the camera");
            return;
        }
        final CameraManager manager = (CameraManager) activity.getSystemService(Context.CAMERA_SERVICE);
        try {
            for (String cameraId : manager.getCameraIdList()) {
                final CameraCharacteristics characteristics = manager.getCameraCharacteristics(cameraId);
                final Integer facing = characteristics.get(CameraCharacteristics.LENS_FACING);
                final StreamConfigurationMap map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
                if (map == null || (facing != null && facing == CameraCharacteristics.LENS_FACING_FRONT)) {
                    continue;
                }
                final Size size = pickSize(map.getOutputSizes(ImageFormat.JPEG));
                imageReader = ImageReader.newInstance(size.getWidth(), size.getHeight(), ImageFormat.JPEG, 1);
                imageReader.setOnImageAvailableListener(new ImageReader.OnImageAvailableListener() {
                    @Override
                    public void onImageAvailable(ImageReader reader) {
                        savePicture(reader.acquireNextImage());
                    }
                }, backgroundHandler);
                textureView.setAspectRatio(size.getHeight(), size.getWidth());
                manager.openCamera(cameraId, new CameraDevice.StateCallback() {
                    @Override
                    public void onOpened(CameraDevice camera) {
                        cameraDevice = camera;
                        startPreview();
                    }

                    @Override
                    public void onDisconnected(CameraDevice camera) {
                        camera.close();
                        cameraDevice = null;
                    }

                    @Override
                    public void onError(CameraDevice camera, int error) {
                        camera.close();
                        cameraDevice = null;
                        showError("The camera failed (" + error + ")");
                    }
                }, backgroundHandler);
                return;
            }
            showError("No back camera");
        } catch (CameraAccessException | SecurityException e) {
            showError("The camera can't be opened: " + e.getMessage());
        }
    }

    private Size pickSize(Size[] sizes) {
        final Size[] sorted = sizes.clone();
        Arrays.sort(sorted, new Comparator<Size>() {
            @Override
            public int compare(Size left, Size right) {
                return Long.compare((long) right.getWidth() * right.getHeight(), (long) left.getWidth() * left.getHeight());
            }
        });
        final String quality = getArguments() == null ? null : getArguments().getString("quality");
        if ("high".equals(quality)) {
            return sorted[0];
        } else if ("medium".equals(quality)) {
            return sorted[sorted.length / 2];
        }
        return sorted[sorted.length - 1];
    }

    private void startPreview() {
        try {
            final SurfaceTexture texture = textureView.getSurfaceTexture();
            texture.setDefaultBufferSize(textureView.getWidth(), textureView.getHeight());
            final Surface surface = new Surface(texture);
            final CaptureRequest.Builder preview = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
            preview.addTarget(surface);
            cameraDevice.createCaptureSession(Arrays.asList(surface, imageReader.getSurface()), new CameraCaptureSession.StateCallback() {
                @Override
                public void onConfigured(CameraCaptureSession session) {
                    if (cameraDevice == null) {
                        return;
                    }
                    captureSession = session;
                    try {
                        preview.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE);
                        session.setRepeatingRequest(preview.build(), null, backgroundHandler);
                    } catch (CameraAccessException e) {
                        showError("The preview failed: " + e.getMessage());
                    }
                }

                @Override
                public void onConfigureFailed(CameraCaptureSession session) {
                    showError("The camera can't be configured");
                }
            }, backgroundHandler);
        } catch (CameraAccessException e) {
            showError("The preview failed: " + e.getMessage());
        }
    }

    @Override
    public void onClick(View view) {
        if (cameraDevice == null || captureSession == null) {
            return;
        }
        view.setEnabled(false);
        try {
            final CaptureRequest.Builder capture = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE);
            capture.addTarget(imageReader.getSurface());
            capture.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE);
            captureSession.capture(capture.build(), null, backgroundHandler);
        } catch (CameraAccessException e) {
            showError("The picture failed: " + e.getMessage());
        }
    }

    private void savePicture(Image image) {
        final Activity activity = getActivity();
        final Uri output = getArguments() == null ? null : (Uri) getArguments().getParcelable("uri");
        try {
            final ByteBuffer buffer = image.getPlanes()[0].getBuffer();
            final byte[] bytes = new byte[buffer.remaining()];
            buffer.get(bytes);
            final OutputStream out = activity.getContentResolver().openOutputStream(output);
            try {
                out.write(bytes);
            } finally {
                out.close();
            }
            activity.setResult(Activity.RESULT_OK);
        } catch (IOException | RuntimeException e) {
            activity.setResult(Activity.RESULT_CANCELED);
        } finally {
            image.close();
        }
        activity.finish();
    }

    private void closeCamera() {
        if (captureSession != null) {
            captureSession.close();
            captureSession = null;
        }
        if (cameraDevice != null) {
            cameraDevice.close();
            cameraDevice = null;
        }
        if (imageReader != null) {
            imageReader.close();
            imageReader = null;
        }
    }

    private void showError(final String message) {
        final Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ErrorDialog.newInstance(message).show(getFragmentManager(), "dialog");
            }
        });
    }

    /** Says what went wrong with the camera; its button closes the screen. */
    public static class ErrorDialog extends DialogFragment {
        private static final String ARG_MESSAGE = "message";

        public static ErrorDialog newInstance(String message) {
            final ErrorDialog dialog = new ErrorDialog();
            final Bundle args = new Bundle();
            args.putString(ARG_MESSAGE, message);
            dialog.setArguments(args);
            return dialog;
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            final Activity activity = getActivity();
            return new AlertDialog.Builder(activity)
                    .setMessage(getArguments().getString(ARG_MESSAGE))
                    .setPositiveButton(android.R.string.ok, new ErrorDialogClickListener(this, activity))
                    .create();
        }
    }
}
