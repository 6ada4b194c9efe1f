/*
 * Runs a Camera2 preview inside a TextureView and takes one still JPEG capture on request.
 * enablePreview creates the device and surface callbacks. onResume starts a HandlerThread and
 * opens the first camera, either at once or when the texture becomes available. Once the device
 * opens, startPreview builds a preview session and startRepeating keeps frames flowing;
 * hideButtonAndStartCamera then calls setupCamera, which builds a second session whose single
 * capture goes to an ImageReader. cameraDevice, backgroundHandler and the builders are shared
 * across these callbacks, the static counters are updated along the way, and decodeString produces
 * the string constants from decodeKey.
 */
package o;

import timber.log.Timber;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.media.AudioTrack;
import android.media.ImageReader;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.util.Size;
import android.util.SparseIntArray;
import android.view.KeyEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.ImageButton;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import androidx.core.app.ActivityCompat;
import common.BaseFragment;
import support.CharCipher;

public class CameraCaptureFragment extends BaseFragment {
    TextureView textureView;
    ImageButton actionButton;

    /**
     * Created in setupCallbacks and handed to CameraManager.openCamera, so setupCallbacks must run
     * before openCamera.
     */
    CameraDevice.StateCallback stateCallback;
    /**
     * Set by stateCallback.onOpened and cleared by onError and releaseCamera; startPreview,
     * startRepeating and setupCamera read it.
     */
    protected CameraDevice cameraDevice;
    /**
     * Looper handler for the thread made in startBackgroundThread; it carries camera open, session
     * and image callbacks and is null after stopBackgroundThread succeeds.
     */
    private Handler backgroundHandler;
    private HandlerThread backgroundThread;
    /**
     * Preview session stored by startPreview's onConfigured; startRepeating issues its repeating
     * request on it.
     */
    protected CameraCaptureSession captureSession;
    /**
     * Preview-template builder targeting the texture surface, built in startPreview and reused by
     * startRepeating.
     */
    protected CaptureRequest.Builder previewRequestBuilder;
    /**
     * First SurfaceTexture output size of the camera, taken in openCamera and used as the texture
     * buffer size in startPreview.
     */
    private Size previewSize;
    TextureView.SurfaceTextureListener surfaceTextureListener;
    ImageReader.OnImageAvailableListener imageListener;
    /**
     * JPEG reader for the still capture, made in setupCamera and closed in releaseCamera.
     */
    ImageReader imageReader;
    /**
     * Maps display rotation to the JPEG_ORIENTATION degrees set on the still request.
     */
    private static final SparseIntArray rotationMap;
    /**
     * One decoded permission name, passed to requestPermissions in openCamera.
     */
    private static final String[] permissions;
    // Opaque counters; their parity picks the branch taken in many methods.
    private static int counterBackup, counter = 1;
    private static String recoveryLabel;
    /**
     * Key passed to CharCipher.decode and mixed into each character in decodeString; set by
     * initKey.
     */
    private static long decodeKey;


    static {
        // Must run before the decodeString call below, which depends on decodeKey being set.
        initKey();
        rotationMap = new SparseIntArray();
        permissions = new String[]{decodeString(new char[]{}, View.resolveSizeAndState(0, 0, 0)).intern()};

        // For example, a display at Surface.ROTATION_90 gives a JPEG orientation of 0, and
        // ROTATION_0 gives 90.
        rotationMap.append(Surface.ROTATION_0, 90);
        rotationMap.append(Surface.ROTATION_90, 0);
        rotationMap.append(Surface.ROTATION_180, 270);
        rotationMap.append(Surface.ROTATION_270, 180);

        // With counter starting at 1, this seeds counterBackup to 88.
        int i = counter + 87;
        counterBackup = i % 128;
    }

    /**
     * Starts the background thread before any camera work, since openCamera and the session calls
     * post their callbacks to backgroundHandler. If the texture already has a surface the camera
     * opens now; otherwise the listener from setupCallbacks opens it when the surface arrives.
     */
    @Override
    public void onResume() {
        int i = counterBackup + 57;
        counter = i % 128;
        if (i % 2 == 0) {
            super.onResume();
            startBackgroundThread();
            boolean available = textureView.isAvailable();
            ((Object) null).hashCode();
            if (!available) {
                textureView.setSurfaceTextureListener(surfaceTextureListener);
            } else {
                openCamera();
            }
        } else {
            super.onResume();
            startBackgroundThread();
            if (!textureView.isAvailable()) {
                textureView.setSurfaceTextureListener(surfaceTextureListener);
            } else {
                openCamera();
            }
        }
        int j = counterBackup + 33;
        counter = j % 128;
        if (j % 2 == 0) {
            int k = 22 / 0;
        }
    }

    /**
     * Closes the camera and image reader before stopping the thread, so they are released while
     * the handler they deliver to still exists.
     */
    @Override
    public void onPause() {
        int i = counterBackup + 59;
        counter = i % 128;
        if (i % 2 != 0) {
            releaseCamera();
            stopBackgroundThread();
            super.onPause();
        } else {
            releaseCamera();
            stopBackgroundThread();
            super.onPause();
            ((Object) null).hashCode();
        }
        int j = counterBackup + 89;
        counter = j % 128;
        if (j % 2 != 0) {
            return;
        }
        int length = ((Object[]) null).length;
    }

    /**
     * Shows the capture button and creates the callbacks, then installs the surface listener so
     * the camera opens once the texture is ready; this must come before onResume relies on
     * surfaceTextureListener.
     */
    void enablePreview() {
        int i = counterBackup + 61;
        counter = i % 128;
        actionButton.setVisibility(View.VISIBLE);
        setupCallbacks();
        textureView.setSurfaceTextureListener(surfaceTextureListener);
        int j = counterBackup + 39;
        counter = j % 128;
        if (j % 2 == 0) {
            ((Object) null).hashCode();
        }
    }

    /**
     * Hides the button and starts the still capture only if a device is already open; otherwise it
     * logs and returns, and nothing retries.
     */
    void hideButtonAndStartCamera() {
        int i = counterBackup + 31;
        counter = i % 128;
        actionButton.setVisibility(View.GONE);
        if (cameraDevice == null) {
            int j = counter + 25;
            counterBackup = j % 128;
            if (j % 2 != 0) {
                Object[] objArr = new Object[1];
                Timber.d(decodeString(new char[]{}, ViewConfiguration.getFadingEdgeLength() >> 88).intern(), objArr);
            } else {
                Object[] objArr2 = new Object[0];
                Timber.d(decodeString(new char[]{}, ViewConfiguration.getFadingEdgeLength() >> 16).intern(), objArr2);
            }
            int k = counterBackup + 9;
            counter = k % 128;
            return;
        }
        setupCamera();
    }

    /**
     * Picks the JPEG capture size: the best fit within 1920x1080 from getBestSize, or a fallback
     * between the ends of the list when nothing fits. Null or empty choices return null, which
     * setupCamera treats as no usable size.
     */
    public Size chooseOptimalSize(Size[] choices) {
        Size size = null;
        if (choices != null && choices.length > 0) {
            int i = counterBackup + 49;
            counter = i % 128;
            size = getBestSize(1920, 1080, choices);
            if (size == null) {
                // No size fits the limit: take the smaller of the first and last choice.
                int j = counter + 123;
                counterBackup = j % 128;
                Size first;
                Size last;
                if (j % 2 != 0) {
                    first = choices[0];
                    last = choices[choices.length - 0];
                } else {
                    first = choices[0];
                    last = choices[choices.length - 1];
                }
                // For example, with choices 4032x3024 and 3840x2160, the first is not within the
                // last in width, so 3840x2160 is returned; the first is returned only when it is
                // no larger in both dimensions.
                boolean widthFits = first.getWidth() <= last.getWidth();
                boolean heightFits = first.getHeight() <= last.getHeight();
                if (widthFits && heightFits) {
                    int k = counterBackup + 3;
                    counter = k % 128;
                    if (k % 2 == 0) {
                        ((Object) null).hashCode();
                    }
                    return first;
                }
                return last;
            }
        }
        int i = counterBackup + 105;
        counter = i % 128;
        return size;
    }

    /**
     * Scans options in order, dropping any wider than maxWidth or taller than maxHeight, and keeps
     * the first fitting one. It replaces it only with a later candidate that is strictly larger in
     * both width and height. It returns null when none fit, and options must not be null.
     */
    private Size getBestSize(int maxWidth, int maxHeight, Size[] options) {
        int length = options.length;
        Size result = null;
        for (int i = 0; i < length; i++) {
            int step = counterBackup + 65;
            counter = step % 128;
            Size candidate;
            if (step % 2 == 0) {
                candidate = options[i];
                int width = candidate.getWidth();
                int length2 = ((Object[]) null).length;
                if (width > maxWidth) {
                    continue;
                }
            } else {
                candidate = options[i];
                if (candidate.getWidth() > maxWidth) {
                    continue;
                }
            }
            int step2 = counterBackup + 57;
            counter = step2 % 128;
            if (step2 % 2 == 0) {
                int height = candidate.getHeight();
                int length2 = ((Object[]) null).length;
                if (height > maxHeight) {
                    continue;
                }
            } else {
                if (candidate.getHeight() > maxHeight) {
                    continue;
                }
            }
            // For example, 1280x720 then 1920x1080 then 1440x1080 gives 1920x1080, because 1440 is
            // not wider; a candidate of equal width or greater width but lower height is also
            // skipped, so the result depends on list order.
            if (result != null) {
                if (candidate.getWidth() <= result.getWidth()) {
                    continue;
                }
                int step3 = counter + 51;
                counterBackup = step3 % 128;
                if (step3 % 2 != 0) {
                    int height = candidate.getHeight();
                    int bestHeight = result.getHeight();
                    int i2 = 27 / 0;
                    if (height > bestHeight) {
                        result = candidate;
                    }
                    continue;
                }
                if (candidate.getHeight() <= result.getHeight()) {
                    continue;
                }
            }
            result = candidate;
        }
        return result;
    }

    /**
     * Requires an open cameraDevice, which hideButtonAndStartCamera checks. It sizes a JPEG
     * ImageReader from the device's characteristics and builds a still-capture request aimed at
     * it, then hands both to createSession. A missing size only logs, and CameraAccessException is
     * logged and ends the attempt.
     */
    void setupCamera() {
        int i = counterBackup + 45;
        counter = i % 128;
        CameraManager manager = (CameraManager) getContext().getSystemService(decodeString(new char[]{}, -1 - ImageFormat.getBitsPerPixel(0)).intern());
        try {
            Size[] outputSizes = null;
            // Uses the characteristics of the already-open device, so the capture sizes match the
            // camera that openCamera chose.
            CameraCharacteristics characteristics = manager.getCameraCharacteristics(cameraDevice.getId());
            if (characteristics != null) {
                int j = counter + 21;
                counterBackup = j % 128;
                if (j % 2 != 0) {
                    outputSizes = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP).getOutputSizes(27152);
                } else {
                    outputSizes = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP).getOutputSizes(ImageFormat.JPEG);
                }
            }
            // If characteristics were null, outputSizes stays null and this returns null, leading
            // to the log below.
            Size largest = chooseOptimalSize(outputSizes);
            if (largest != null) {
                // Format 256 is ImageFormat.JPEG's value; maxImages of 1 means only one image can
                // be acquired from the reader at a time.
                imageReader = ImageReader.newInstance(largest.getWidth(), largest.getHeight(), 256, 1);
                List<Surface> outputSurfaces = new ArrayList<>(2);
                outputSurfaces.add(imageReader.getSurface());
                // The session gets both the reader and the preview texture as outputs, though the
                // still request below targets only the reader.
                outputSurfaces.add(new Surface(textureView.getSurfaceTexture()));
                // Template 2 is CameraDevice.TEMPLATE_STILL_CAPTURE, and CONTROL_MODE 1 below is
                // CONTROL_MODE_AUTO.
                CaptureRequest.Builder captureBuilder = cameraDevice.createCaptureRequest(2);
                captureBuilder.addTarget(imageReader.getSurface());
                captureBuilder.set(CaptureRequest.CONTROL_MODE, 1);
                // Reads the current display rotation when the request is built, so rotating the
                // device later does not change this capture's orientation.
                captureBuilder.set(CaptureRequest.JPEG_ORIENTATION, rotationMap.get(getActivity().getWindowManager().getDefaultDisplay().getRotation()));
                // The delivered JPEG is handled by ImageAvailableListener on the background
                // thread.
                imageListener = new ImageAvailableListener(getActivity());
                imageReader.setOnImageAvailableListener(imageListener, backgroundHandler);
                // The callback only logs on completion; the image itself arrives through
                // imageListener.
                createSession(outputSurfaces, captureBuilder, new CameraCaptureSession.CaptureCallback() {
                    private static int seqCounter = 1;
                    private static int seqSaved;
                    private static long seqKey = 4999288096304183760L;

                    // Decodes an encoded string constant.
                    private static String moveToBackground(char[] input, int salt) {
                        // XORs each character with index times salt and with seqKey; the
                        // (char)(int) cast keeps only the low 16 bits of the long result.
                        int i = seqCounter + 3;
                        seqSaved = i % 128;
                        char[] output = new char[input.length];
                        // When the loop starts at 1, output[0] stays the zero character.
                        int index = i % 2 != 0 ? 1 : 0;
                        for (; index < input.length; index++) {
                            output[index] = (char) (int) (input[index] ^ index * salt ^ seqKey);
                        }
                        String result = new String(output);
                        int j = seqSaved + 31;
                        seqCounter = j % 128;
                        if (j % 2 == 0) {
                            ((Object) null).hashCode();
                        }
                        return result;
                    }

                    // Both branches log the same way and differ only in the salt passed to the
                    // decoder.
                    @Override
                    public void onCaptureCompleted(CameraCaptureSession session, CaptureRequest request, TotalCaptureResult result) {
                        int i = seqSaved + 9;
                        seqCounter = i % 128;
                        if (i % 2 != 0) {
                            super.onCaptureCompleted(session, request, result);
                            Object[] objArr = new Object[0];
                            Timber.d(moveToBackground(new char[]{}, ExpandableListView.getPackedPositionChild(0L) + 14780).intern(), objArr);
                        } else {
                            super.onCaptureCompleted(session, request, result);
                            Object[] objArr2 = new Object[0];
                            Timber.d(moveToBackground(new char[]{}, ExpandableListView.getPackedPositionChild(0L) + 12925).intern(), objArr2);
                        }
                    }
                });
                return;
            }
            // Reached when no output size was found, so no reader or session is created.
            Object[] objArr3 = new Object[0];
            Timber.d(decodeString(new char[]{}, View.MeasureSpec.getSize(0)).intern(), objArr3);
        } catch (CameraAccessException e) {
            Timber.e(e, e.getMessage());
            return;
        }
        int k = counterBackup + 1;
        counter = k % 128;
        if (k % 2 == 0) {
            int i4 = 84 / 0;
        }
    }

    /**
     * Opens a session on the current device over the given surfaces and, once it is configured,
     * sends exactly one capture of captureBuilder with the given callback. Per Camera2, creating a
     * new session closes the device's previous one, so the preview's repeating request stops. The
     * new session is not stored in captureSession.
     */
    private void createSession(List<Surface> outputSurfaces, CaptureRequest.Builder captureBuilder, CameraCaptureSession.CaptureCallback callback) throws CameraAccessException {
        CameraDevice device = cameraDevice;
        CameraCaptureSession.StateCallback sessionCallback = new CameraCaptureSession.StateCallback() {
            @Override
            public void onConfigured(CameraCaptureSession session) {
                try {
                    // The request is built only after configuration, so any changes made to
                    // captureBuilder before then are included.
                    CaptureRequest request = captureBuilder.build();
                    int i = counter + 85;
                    counterBackup = i % 128;
                    Handler handler = backgroundHandler;
                    int j = counter + 109;
                    counterBackup = j % 128;
                    session.capture(request, callback, handler);
                } catch (CameraAccessException e) {
                    Timber.e(e, e.getMessage());
                }
            }

            // A failed configuration does nothing here, so no capture happens and no log is
            // written.
            @Override
            public void onConfigureFailed(CameraCaptureSession session) {
            }
        };
        // Session state callbacks run on backgroundHandler.
        device.createCaptureSession(outputSurfaces, sessionCallback, backgroundHandler);
        int i = counterBackup + 83;
        counter = i % 128;
    }

    /**
     * Builds both listeners used by onResume and openCamera; calling it again replaces them.
     */
    private void setupCallbacks() {
        this.surfaceTextureListener = new PreviewSurfaceListener();
        this.stateCallback = new CameraDevice.StateCallback() {
            @Override
            public void onOpened(CameraDevice camera) {
                // Stores the device before startPreview, which reads cameraDevice.
                cameraDevice = camera;
                startPreview();
            }

            @Override
            public void onDisconnected(CameraDevice camera) {
                // Only closes the device; cameraDevice keeps the reference until onError or
                // releaseCamera clears it.
                camera.close();
            }

            @Override
            public void onError(CameraDevice camera, int error) {
                // Clearing the field makes startPreview, onConfigured and hideButtonAndStartCamera
                // treat the camera as absent.
                camera.close();
                cameraDevice = null;
            }
        };
        int i = counter + 69;
        counterBackup = i % 128;
    }

    /**
     * Opens the camera once the texture surface exists; other surface events are ignored.
     */
    class PreviewSurfaceListener implements TextureView.SurfaceTextureListener {
        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        }

        /**
         * Returning false means, per TextureView, that the listener takes over releasing the
         * SurfaceTexture rather than the view.
         */
        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
            return false;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surface) {
        }

        /**
         * Runs on the UI thread when the texture first becomes usable, which is when startPreview
         * can safely read getSurfaceTexture.
         */
        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
            int i = counter + 11;
            counterBackup = i % 128;
            CameraCaptureFragment.this.openCamera();
            int j = counter + 41;
            counterBackup = j % 128;
        }

        private PreviewSurfaceListener() {
        }
    }

    /**
     * Gets CameraManager and checks two permissions, requesting them and returning when neither is
     * granted. Otherwise it opens the first camera id with stateCallback on backgroundHandler, and
     * a grant after the request does not reopen the camera from here.
     */
    private void openCamera() {
        int i = counterBackup + 53;
        counter = i % 128;
        CameraManager manager;
        boolean granted;
        if (i % 2 != 0) {
            manager = (CameraManager) getContext().getSystemService(decodeString(new char[]{}, TextUtils.getOffsetAfter("", 0)).intern());
            granted = ActivityCompat.checkSelfPermission(getContext(), decodeString(new char[]{}, KeyEvent.keyCodeFromString("")).intern()) == 0;
        } else {
            manager = (CameraManager) getContext().getSystemService(decodeString(new char[]{}, TextUtils.getOffsetAfter("", 0)).intern());
            granted = ActivityCompat.checkSelfPermission(getContext(), decodeString(new char[]{}, KeyEvent.keyCodeFromString("")).intern()) == 0;
        }
        // Ask for permissions only when neither check passes.
        if (!granted && ActivityCompat.checkSelfPermission(getContext(), decodeString(new char[]{}, KeyEvent.getDeadChar(0, 0)).intern()) != 0) {
            int j = counterBackup + 93;
            counter = j % 128;
            if (j % 2 == 0) {
                requestPermissions(permissions, 1);
            } else {
                requestPermissions(permissions, 0);
            }
            return;
        }
        try {
            // Uses the first listed camera; an empty id list would throw
            // ArrayIndexOutOfBoundsException, which is not a CameraAccessException.
            String cameraId = manager.getCameraIdList()[0];
            // Takes the first SurfaceTexture size as listed, without comparing sizes, unlike the
            // still path's chooseOptimalSize.
            previewSize = manager.getCameraCharacteristics(cameraId).get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP).getOutputSizes(SurfaceTexture.class)[0];
            // Opening is asynchronous; the preview starts in stateCallback.onOpened on the
            // background thread.
            manager.openCamera(cameraId, stateCallback, backgroundHandler);
        } catch (CameraAccessException e) {
            Timber.e(e, e.getMessage());
        }
    }

    /**
     * Sizes the texture buffer to previewSize, builds a preview request targeting it, and opens a
     * one-surface session whose onConfigured starts the repeating request. It needs textureView's
     * surface and previewSize from openCamera.
     */
    protected void startPreview() {
        try {
            SurfaceTexture texture = textureView.getSurfaceTexture();
            texture.setDefaultBufferSize(previewSize.getWidth(), previewSize.getHeight());
            Surface surface = new Surface(texture);
            CameraDevice device = cameraDevice;
            // Returns without a session if the device was closed or failed before this ran.
            if (device == null) {
                return;
            }
            // Template 1 is CameraDevice.TEMPLATE_PREVIEW.
            previewRequestBuilder = device.createCaptureRequest(1);
            previewRequestBuilder.addTarget(surface);
            // A null handler makes Camera2 use the calling thread's looper; called from onOpened,
            // that is the background thread.
            cameraDevice.createCaptureSession(Arrays.asList(new Surface[]{surface}), new CameraCaptureSession.StateCallback() {
                private static int stepCounter, stepSaved = 1;
                private static char[] decodeChars = {};

                // Decodes an encoded string constant from the character table.
                private static String moveToBackground(byte[] input, boolean convert, int[] params) {
                    // params holds the start offset into decodeChars, the length, a per-character
                    // shift and a rotation count, read in that order.
                    int step = stepSaved + 55;
                    stepCounter = step % 128;
                    int start = params[0], length = params[1], shift = params[2], rotation = params[3];
                    char[] workingArray;
                    char[] outputArray = decodeChars;
                    char[] characterArray = new char[length];
                    System.arraycopy(outputArray, start, characterArray, 0, length);
                    if (input != null) {
                        workingArray = new char[length];
                        char last = 0;
                        // Each output character is twice the source character, plus one when its
                        // flag byte is 1, minus the previous output character, so every step
                        // depends on the one before.
                        for (int i = 0; i < length; i++) {
                            if (input[i] == 1) {
                                int step2 = stepCounter + 53;
                                stepSaved = step2 % 128;
                                if (step2 % 2 == 0) {
                                    workingArray[i] = (char) (characterArray[i] % 0 >> 0 << last);
                                } else {
                                    workingArray[i] = (char) ((characterArray[i] << 1) + 1 - last);
                                }
                            } else {
                                workingArray[i] = (char) ((characterArray[i] << 1) - last);
                            }
                            last = workingArray[i];
                        }
                        characterArray = workingArray;
                    }
                    // Rotates left by rotation places; for example, length 5 and rotation 2 turn
                    // abcde into cdeab.
                    if (rotation > 0) {
                        workingArray = new char[length];
                        System.arraycopy(characterArray, 0, workingArray, 0, length);
                        int sourceLength = length - rotation;
                        System.arraycopy(workingArray, 0, characterArray, sourceLength, rotation);
                        System.arraycopy(workingArray, rotation, characterArray, 0, sourceLength);
                    }
                    // When convert is set, the characters are reversed after the rotation.
                    if (convert) {
                        workingArray = new char[length];
                        for (int i = 0; i < length; i++) {
                            workingArray[i] = characterArray[(length - i) - 1];
                        }
                        characterArray = workingArray;
                    }
                    // Subtracts params[2], the same value as shift, from every character.
                    if (shift > 0) {
                        int step3 = stepSaved + 85;
                        stepCounter = step3 % 128;
                        for (int i = 0; i < length; i++) {
                            characterArray[i] -= params[2];
                        }
                    }
                    return new String(characterArray);
                }

                // Ignores the session if the device has been cleared meanwhile; otherwise it
                // stores it and starts the repeating preview.
                @Override
                public void onConfigured(CameraCaptureSession session) {
                    int i = stepCounter + 49;
                    stepSaved = i % 128;
                    CameraDevice cameraDevice2 = cameraDevice;
                    if (cameraDevice2 == null) {
                        int j = stepSaved + 101;
                        stepCounter = j % 128;
                        return;
                    }
                    captureSession = session;
                    startRepeating();
                }

                // Only logs; the preview stays blank with no retry.
                @Override
                public void onConfigureFailed(CameraCaptureSession session) {
                    int i = stepCounter + 45;
                    stepSaved = i % 128;
                    Object[] objArr = new Object[0];
                    Timber.d(moveToBackground(new byte[]{}, true, new int[]{}).intern(), objArr);
                    int j = stepCounter + 69;
                    stepSaved = j % 128;
                    if (j % 2 == 0) {
                        int k = 36 / 0;
                    }
                }
            }, null);
        } catch (CameraAccessException e) {
            Timber.e(e, e.getMessage());
            return;
        }
        int i = counterBackup + 15;
        counter = i % 128;
    }

    /**
     * Switches on auto control and starts the repeating preview on captureSession with no result
     * listener. It requires startPreview's builder and session, and a null device is logged but
     * does not stop the call.
     */
    protected void startRepeating() {
        int i = counterBackup + 53;
        counter = i % 128;
        if (cameraDevice == null) {
            int j = counterBackup + 97;
            counter = j % 128;
            Object[] objArr = new Object[0];
            char[] encoded = {};
            float maxVolume = AudioTrack.getMaxVolume();
            Timber.d(decodeString(encoded, 1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)).intern(), objArr);
        }
        previewRequestBuilder.set(CaptureRequest.CONTROL_MODE, 1);
        try {
            // Results go to backgroundHandler; the repeating request keeps running until the
            // session is closed or replaced.
            captureSession.setRepeatingRequest(previewRequestBuilder.build(), null, backgroundHandler);
        } catch (CameraAccessException e) {
            Timber.e(e, e.getMessage());
        }
    }

    /**
     * Must run before openCamera and any session call, since they post to backgroundHandler.
     */
    protected void startBackgroundThread() {
        this.backgroundThread = new HandlerThread(decodeString(new char[]{}, TextUtils.getTrimmedLength("")).intern());
        this.backgroundThread.start();
        // getLooper blocks until the started thread has prepared its looper, so start must come
        // first.
        backgroundHandler = new Handler(backgroundThread.getLooper());
        int i = counter + 73;
        counterBackup = i % 128;
    }

    /**
     * Ends the background thread and waits for it, needing a prior startBackgroundThread. The
     * fields are cleared only once join returns, and an interrupt keeps them.
     */
    protected void stopBackgroundThread() {
        int i = counter + 97;
        counterBackup = i % 128;
        if (i % 2 != 0) {
            // quitSafely lets messages already due be handled before the looper stops, so pending
            // camera callbacks still run.
            this.backgroundThread.quitSafely();
            try {
                this.backgroundThread.join();
                this.backgroundThread = null;
                this.backgroundHandler = null;
                int length = ((Object[]) null).length;
                return;
            } catch (InterruptedException e) {
                // Restores the interrupt flag that join cleared, so callers can still see it.
                Thread.currentThread().interrupt();
                Timber.e(e, e.getMessage());
            }
        } else {
            this.backgroundThread.quitSafely();
            try {
                this.backgroundThread.join();
                this.backgroundThread = null;
                this.backgroundHandler = null;
            } catch (InterruptedException e3) {
                Thread.currentThread().interrupt();
                Timber.e(e3, e3.getMessage());
            }
        }
    }

    /**
     * Closes and clears the device and reader if present, so a second call does nothing. Closing
     * the device also closes its capture sessions.
     */
    private void releaseCamera() {
        int i = counter + 111;
        counterBackup = i % 128;
        CameraDevice cameraDevice2 = cameraDevice;
        if (cameraDevice2 != null) {
            int j = counterBackup + 39;
            counter = j % 128;
            cameraDevice2.close();
            cameraDevice = null;
        }
        ImageReader imageReader2 = imageReader;
        if (imageReader2 != null) {
            imageReader2.close();
            imageReader = null;
        }
    }

    /**
     * Returns the decoded tag; both branches decode the same input.
     */
    @Override
    public String tag() {
        int i = counterBackup + 73;
        counter = i % 128;
        String result = (i % 2 == 0
                ? decodeString(new char[]{}, TextUtils.indexOf("", "", 0))
                : decodeString(new char[]{}, TextUtils.indexOf("", "", 0))).intern();
        int j = counter + 29;
        counterBackup = j % 128;
        return result;
    }

    /**
     * Returns the decoded screen name, interned so repeated calls share one instance.
     */
    @Override
    public String gaScreenName() {
        int i = counter + 51;
        counterBackup = i % 128;
        String screenName = decodeString(new char[]{}, Color.blue(0)).intern();
        int j = counter + 5;
        counterBackup = j % 128;
        if (j % 2 == 0) {
            return screenName;
        }
        ((Object) null).hashCode();
        return screenName;
    }

    /**
     * Returns a new empty list.
     */
    @Override
    public List<String> getOpKeys() {
        List<String> keys = new ArrayList<>();
        int i = counter + 41;
        counterBackup = i % 128;
        if (i % 2 != 0) {
            int j = 28 / 0;
        }
        return keys;
    }

    // Decodes an encoded string constant; the first four characters are skipped.
    private static String decodeString(char[] array, int salt) {
        // Decodes array with CharCipher under decodeKey and salt, then from index 4 XORs each
        // character with one of the first four characters, picked by index mod 4, and with (index
        // - 4) times decodeKey truncated to 16 bits.
        int i = counterBackup + 97;
        counter = i % 128;
        char[] decodedArray = CharCipher.decode(decodeKey, array, salt);
        int index = 4;
        while (index < decodedArray.length) {
            int step = counterBackup + 87;
            counter = step % 128;
            if (step % 2 == 0) {
                int mirror = index * 3;
                decodedArray[index] = (char) (int) ((decodedArray[index] | decodedArray[mirror]) + (mirror | decodeKey));
                index += 76;
                continue;
            }
            decodedArray[index] = (char) (int) (decodedArray[index] ^ decodedArray[index % 4] ^ (index - 4) * decodeKey);
            index++;
        }
        // The first four characters act only as mixing values for the rest.
        return new String(decodedArray, 4, decodedArray.length - 4);
    }

    /**
     * Called first in the static initializer, before any decodeString call.
     */
    static void initKey() {
        decodeKey = -4494322444536474822L;
    }
}
