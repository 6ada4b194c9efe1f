/*
 * Runs a face-capture session on top of a native video engine. Raw NV21 preview frames go in
 * through feedFrame, and the engine answers through previewCallback with autocapture feedback.
 * handleFeedback turns that feedback into the faceCompliant and captureRequested flags, and
 * processFrame uses those flags to store compliant frames and then, when a bright phase is on,
 * timestamped bright frames. When captureDone is set, analyzeBrightness ranks the bright frames by
 * centre luminance, appends two chosen frames and hands the batch to the listener. One shared
 * instance holds all state across camera and main-thread callbacks.
 */
package com.belvaza.face_liveness.capture;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.YuvImage;
import android.hardware.Camera;
import android.media.AudioTrack;
import android.os.Build;
import android.os.ConditionVariable;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.util.Size;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.belvaza.cameracommon.engine.CaptureEngine;
import com.belvaza.face_liveness.api.FaceLiveness;
import com.belvaza.preface.PrefaceJNI;
import com.belvaza.video.AutocaptureFeedback;
import com.belvaza.video.AutocaptureMode;
import com.belvaza.video.CameraProperty;
import com.belvaza.video.DeviceStatus;
import com.belvaza.video.ErrorCode;
import com.belvaza.video.FaceDetectionMode;
import com.belvaza.video.ICaptureCallbackTarget;
import com.belvaza.video.IDeviceStatusCallbackTarget;
import com.belvaza.video.IPreviewCallbackTarget;
import com.belvaza.video.IVideo;
import com.belvaza.video.ImageFormat;
import com.belvaza.video.VideoException;
import com.belvaza.video.VideoJNI;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

import runtime.ClassResolver;

public final class FaceCapture extends CaptureEngine implements ICaptureCallbackTarget, IDeviceStatusCallbackTarget, IPreviewCallbackTarget {
    /**
     * Key mixed into every char that decodeChars produces; the static initializer sets it through
     * initXorKey before any decoding happens.
     */
    private static long xorKey;
    /**
     * Lazily created sole instance, guarded by the class lock in getInstance.
     */
    private static FaceCapture instance;
    public static final byte[] ENCODED_DATA;
    public static final int ENCODED_DATA_SIZE;
    /**
     * Profile XML bytes used by initPreface. They are kept between calls, so a later call that
     * finds profileXml empty reuses the previous bytes instead of failing.
     */
    private byte[] profileBytes;
    /**
     * Resolution list for the native camera. setCameraResolutions or setCamera2Resolutions builds
     * it once, and configureCamera needs it when it first creates camera.
     */
    private IVideo.IExternalCameraConfig externalCameraConfig;
    /**
     * Native camera, created lazily in configureCamera. startPreview sets it to null after a
     * failed start so the next start builds a new one.
     */
    private IVideo.ICamera camera;
    private int captureWidth;
    private int captureHeight;
    /**
     * Last FACE_TOO_CLOSE or FACE_TOO_FAR feedback seen. resetSession does not clear it, so it can
     * carry over between sessions in every CaptureRequest.
     */
    private AutocaptureFeedback lastFeedback;
    private File photoDir;
    private String photoDirName;
    String photoName;
    /**
     * Count of engine results received while previewing. analyzeBrightness only delivers a batch
     * when it is above zero, and resets it afterwards.
     */
    private long resultCount;
    /**
     * Number of frames stored in frames since the last clearFrames; processFrame compares it with
     * minEvalFrameCount to decide when compliant collection ends.
     */
    private long compliantFrameCount;
    private long feedCount;
    /**
     * Wall-clock time of the first collecting frame. Zero means collection has not started, which
     * makes processFrame fire onCaptureStart and makes stopPreview report that no frames were
     * gathered.
     */
    private long captureStartTime;
    /**
     * Milliseconds from captureStartTime until the required compliant frames were stored. It stays
     * zero until then, and a nonzero value marks the compliant stage as finished.
     */
    private long compliantMillis;
    private long firstArrivalTime;
    /**
     * Zero marks the first result of a session; resetSession clears it so the next result records
     * a fresh firstArrivalTime.
     */
    private long lastArrivalTime;
    private int faceLostCount;
    private DeviceStatus deviceStatus;
    private byte[] jpegBytes;
    private int brightFrameCount;
    /**
     * Set by clearFrames, reported once in the next CaptureRequest and then cleared, so the
     * listener learns that stored frames were discarded.
     */
    private boolean resetPending;
    /**
     * When true, processFrame creates a timestamped folder under the app's external files
     * directory and passes its name on in each CaptureRequest.
     */
    private boolean saveFrames;
    /**
     * Set by the runnable posted from scheduleDelayedEnable. Unless a profile target is active,
     * frames are only counted once it is true.
     */
    private boolean delayElapsed;
    /**
     * Full feedback array of the latest result, forwarded unchanged in each CaptureRequest.
     */
    private AutocaptureFeedback[] lastFeedbacks;
    private int minFrameCount;
    /**
     * Number of compliant frames processFrame stores before it stops; configureCamera reads it
     * from CaptureConfig together with minFrameCount.
     */
    private int minEvalFrameCount;
    /**
     * When true, processFrame keeps storing bright frames after the compliant frames until
     * completed is set; resetSession decides it.
     */
    private boolean brightPhase;
    /**
     * Estimated colour temperature of the first collecting frame. Only batches delivered without
     * an image carry it.
     */
    private float colorTemperature;
    public CaptureListener listener;
    public InitListener initListener;
    /**
     * brightFrameTime and brightStartTime must both be positive when capture ends, or
     * analyzeBrightness skips bright-frame selection; this class only ever resets them to zero.
     */
    public long brightFrameTime;
    public long brightStartTime;
    public long brightEndTime;
    /**
     * Gate for handleFeedback: while false, no feedback counts as compliant and none requests
     * capture.
     */
    public boolean captureEnabled;
    /**
     * Set from outside to end the bright phase; processFrame then finishes capture on the next
     * frame.
     */
    public boolean completed;
    /**
     * Timeout in seconds, read from LivenessSettings in startPreview; a positive value schedules
     * the finishing flag.
     */
    public double delaySeconds;
    /**
     * startPreview dereferences it, so it must be assigned before the first start. processFrame
     * deactivates and stops it when capture completes.
     */
    public FrameProcessor frameProcessor;
    public String profileName;
    public StringBuilder logBuilder;
    /**
     * startPreview refuses to run until this is true.
     */
    public boolean ready = false;
    private boolean profileLoaded = false;
    /**
     * Set when the engine reports CAPTURE_IMAGE. processFrame only collects frames while it is
     * true.
     */
    public AtomicBoolean captureRequested = new AtomicBoolean(false);
    /**
     * True between a successful startPreview and stopPreview; feedFrame, processFrame and
     * previewCallback check it first.
     */
    public AtomicBoolean previewing = new AtomicBoolean(false);
    /**
     * Set once capture finishes, by processFrame or captureCallback. Afterwards clearFrames does
     * nothing, and feedFrame, processFrame and previewCallback ignore input.
     */
    private AtomicBoolean captureDone = new AtomicBoolean(false);
    /**
     * Latest compliance verdict from handleFeedback, written by previewCallback and read by
     * processFrame, which can run on different threads.
     */
    AtomicBoolean faceCompliant = new AtomicBoolean(false);
    /**
     * Set by the timeout runnable; previewCallback then ends the session unless the face is
     * compliant. Only resetSession clears it.
     */
    public AtomicBoolean finishing = new AtomicBoolean(false);
    /**
     * Holds the timeout runnable so stopPreview and a completed processFrame can cancel it.
     */
    private Handler handler = null;
    private boolean flagAi = false;
    /**
     * Up to ten most recent engine results, kept while frameBypass is on; resetSession destroys
     * them.
     */
    private List<FrameRecord> recentFrames = new ArrayList<>();
    private boolean frameBypass = false;
    /**
     * Set by the first stored bright frame. Afterwards feedFrame stops sending frames to the
     * engine, and handleFeedback no longer clears the capture request.
     */
    private boolean brightCaptured = false;
    private boolean photoSaved = false;
    /**
     * True when resetSession picked a profile target other than "NONE"; processFrame can then
     * count frames without waiting for the enable delay.
     */
    private boolean hasProfileTarget = false;
    /**
     * Defaults; initPreface replaces both with values read from the loaded profile.
     */
    public double minScore = 0.6;
    public double maxScore = 2.1;
    /**
     * Closed when capture completes and opened by resetSession and stopPreview. analyzeBrightness
     * blocks on it before delivering, so delivery waits for one of those calls.
     */
    private ConditionVariable frameGate = new ConditionVariable();
    /**
     * Counters and timestamps for the current session, reset in resetSession and summarised in
     * analyzeBrightness.
     */
    public Statistics stats = new Statistics();
    private String versionString = "";
    private String sessionTag = null;
    private String modelPath = null;
    private String defaultProfile = null;
    /**
     * Start of the window in which analyzeBrightness looks for the darkest frame. This class only
     * reads it, so callers must set it on the System.currentTimeMillis clock used for stored frame
     * timestamps.
     */
    public long brightWindowStart = 0L;
    /**
     * Start of the window in which analyzeBrightness looks for the brightest frame; the window
     * ends at the last stored timestamp.
     */
    public long compliantWindowStart = 0L;
    public long warmupMillis = 0L;
    public long brightFrameTarget = 0L;
    /**
     * End of the darkest-frame window; it uses the same clock as brightWindowStart.
     */
    public long brightWindowEnd = 0L;
    public long timeoutMillis = 0L;
    /**
     * Passed to the engine as the autocapture lenient frame count in configureCamera.
     */
    private int lenientFrameCount = 1;
    /**
     * Face region from the profile. initPreface computes right and bottom as the origin plus the
     * region's extents.
     */
    public RectF faceRect = new RectF();
    /**
     * Handed by reference to every FrameBatch.
     */
    private HashMap<String, Metric> profileMap = new HashMap<>();
    private VideoJNI videoJni;
    private double faceSizeWidth;
    private double faceSizeHeight;
    private double faceGranularity;
    private double faceSensitivity;
    private FaceDetectionMode detectionMode;
    public String profileFile;
    private ImageFormat imageFormat;
    private final Object photoLock;
    /**
     * Compliant frames in arrival order. analyzeBrightness appends the two chosen frames and trims
     * the oldest entries, and FrameBatch holds this same list.
     */
    private ArrayList<Frame> frames;
    private ArrayList<Frame> candidateFrames;
    /**
     * brightFrames and frameTimestamps are appended together in processFrame, so index i in one
     * matches index i in the other; clearFrames and resetSession clear both.
     */
    private ArrayList<byte[]> brightFrames;
    private ArrayList<Long> frameTimestamps;
    public String profileTarget;
    /**
     * resetSession sets it from CaptureConfig's minimum frame count; the constructor's 5 applies
     * only until then.
     */
    private int initialCount;

    static {
        // The key must be set before decodeChars is used anywhere, so it is initialised first.
        initXorKey();
        ENCODED_DATA = new byte[]{};
        ENCODED_DATA_SIZE = 65;
        // Load failures are logged and swallowed, so class initialisation still succeeds. Later
        // native calls depend on whether the libraries actually loaded.
        try {
            System.loadLibrary("");
            System.loadLibrary("");
            System.loadLibrary("");
            System.loadLibrary("");
        } catch (Exception e) {
            Log.e("face_capture_lab_tag", "PreFace library load failure: " + e.getMessage());
        } catch (UnsatisfiedLinkError e) {
            Log.e("face_capture_lab_tag", "PreFace library load failure: ".concat(String.valueOf(e)));
        }

        // The scoring libraries are loaded in their own try, so a failure in the first group does
        // not stop this one.
        try {
            System.loadLibrary("aw_scoring");
            System.loadLibrary("aw_scoring_jni");
        } catch (Exception ex) {
            Log.e("face_capture_lab_tag", "Scoring library load failure: " + ex.getMessage());
        } catch (UnsatisfiedLinkError err) {
            Log.e("face_capture_lab_tag", "Scoring library load failure: ".concat(String.valueOf(err)));
        }
    }

    // Decodes an obfuscated string.
    private static String decodeChars(char[] encoded, int seed) {
        // Each char is XORed with its index times seed and then with xorKey; narrowing back to
        // char keeps only the low 16 bits.
        char[] decoded = new char[encoded.length];
        for (int i = 0; i < encoded.length; i++) {
            long value = encoded[i] ^ i * seed;
            decoded[i] = (char) (int) (value ^ xorKey);
        }
        return new String(decoded);
    }

    /**
     * Builds the native engine and registers this instance for preview and device-status
     * callbacks. It then copies the face-detection size, granularity and sensitivity from
     * CaptureConfig and pushes them through applyDetectionSettings.
     */
    private FaceCapture() {
        try {
            FaceDetectionMode mode;
            videoJni = new VideoJNI();
            videoJni.setPreviewCallback(this);
            videoJni.setDeviceStatusCallback(this);
            CaptureConfig config = CaptureConfig.getInstance();
            this.faceSizeWidth = config.faceSizeWidth;
            this.faceSizeHeight = config.faceSizeHeight;
            this.faceGranularity = config.faceGranularity;
            this.faceSensitivity = config.faceSensitivity;
            // The mode string is compared case-insensitively. It selects DOMINANT_FACE_BY_SIZE
            // when it equals either accepted value, and LOCKED_FACE_BY_SIZE for anything else.
            String lowerMode = FaceDetectionSettings.mode.toLowerCase();
            if (!lowerMode.equals(decodeChars(new char[]{}, TextUtils.getCapsMode("", 0, 0) + 30553).intern())
                    && !lowerMode.equals("legacy")) {
                mode = FaceDetectionMode.LOCKED_FACE_BY_SIZE;
            } else {
                mode = FaceDetectionMode.DOMINANT_FACE_BY_SIZE;
            }

            detectionMode = mode;
            applyDetectionSettings();
            versionString = videoJni.getVersionString();
        } catch (VideoException error) {
            Log.e("face_capture_lab_tag", "VideoJNI library failure: " + error.getMessage());
        } catch (Exception error) {
            if (listener != null) {
                listener.onError("Error in initFaceDetectionSettings initializing");
            }
        }

        // These assignments run after the try block, so the frame lists, lock and defaults exist
        // even when engine setup failed.
        this.profileFile = "TurkishBankingClient.xml";
        this.imageFormat = ImageFormat.RAW_NV21;
        this.photoLock = new Object();
        this.frames = new ArrayList<>(30);
        this.candidateFrames = new ArrayList<>(30);
        this.brightFrames = new ArrayList<>(30);
        this.frameTimestamps = new ArrayList<>(30);
        this.profileTarget = "NONE";
        this.initialCount = 5;
    }

    // Decodes an obfuscated string.
    private static String decodeBytes(short offset, int value, byte length) {
        byte[] data = ENCODED_DATA;
        // Output length is length*4+16 bytes; for example, a length of 1 gives 20 bytes.
        int size = length * 4 + 16;
        int current = value + 114;
        int index = offset + 4;
        byte[] output = new byte[size];
        int last = size - 1;
        int position = 0;
        if (data == null) {
            current = last + -current + 4;
        }
        // The first byte is the start value. Each later byte is the previous one minus the next
        // table byte plus 4, reading the table from offset+5 onward.
        while (true) {
            output[position] = (byte) current;
            index++;
            if (position == last) {
                // The String(byte[], int) constructor takes each byte as the low half of a char
                // with a zero high byte.
                return new String(output, 0);
            }
            position++;
            current = current + -data[index] + 4;
        }
    }

    static void initXorKey() {
        xorKey = -9040082339666831783L;
    }

    /**
     * Returns the mean luma of all pixels, using the 0.299/0.587/0.114 weights, truncated to an
     * int in 0..255. A white pixel gives (255*299+255*587+255*114)/1000 = 255. A zero-pixel bitmap
     * gives NaN, which casts to 0.
     */
    private static int averageLuminance(Bitmap bitmap) {
        int height = bitmap.getHeight();
        int width = bitmap.getWidth();
        int pixelCount = width * height;
        int[] pixels = new int[pixelCount];
        float[] luminance = new float[pixelCount];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int i = 0; i < pixelCount; i++) {
            int pixel = pixels[i];
            luminance[i] = ((float) (Color.red(pixel) * 299) + Color.green(pixel) * 587 + Color.blue(pixel) * 114) / 1000.0F;
        }
        float sum = 0.0F;
        for (int i = 0; i < pixelCount; i++) {
            sum += luminance[i];
        }
        return (int) (sum / pixelCount);
    }

    /**
     * Returns the stored index whose timestamp is nearest the midpoint of the two times, but only
     * within 1000 ms; if none qualifies it returns 0. Strict < keeps the first of equal distances.
     * For example, midpoint (0+1000)/2 = 500 with timestamps 100, 400 and 900 picks the 400 entry
     * at distance 100.
     */
    private int findClosestIndex(ArrayList<Integer> brightIndices, long timestamp1, long timestamp2) {
        long midPoint = (timestamp1 + timestamp2) / 2L;
        int bestDistance = 1000;
        int chosenIndex = 0;

        for (int i = 0; i < brightIndices.size(); ++i) {
            int distance = (int) Math.abs(midPoint - this.frameTimestamps.get(brightIndices.get(i)));
            if (distance < bestDistance) {
                chosenIndex = brightIndices.get(i);
                bestDistance = distance;
            }
        }

        return chosenIndex;
    }

    /**
     * Finds the lowest (findMin) or highest luminance among frames timestamped inside [startTime,
     * endTime]. It then returns every in-window index within ±1 of that value. If no timestamp
     * falls in the window, the list is empty.
     */
    private ArrayList<Integer> selectBrightIndices(int[] brightness, long startTime, long endTime, boolean findMin) {
        int frameCount = brightness.length;
        ArrayList<Integer> brightIndices = new ArrayList<>(1);
        // The ±1000 sentinels lie outside the 0..255 luminance range, so the first in-window value
        // always replaces them.
        int threshold = -1000;
        if (findMin) {
            threshold = 1000;
        }

        int i;
        // Determine the extreme brightness within the window
        for (i = 0; i < frameCount; ++i) {
            if (this.frameTimestamps.get(i) >= startTime && this.frameTimestamps.get(i) <= endTime) {
                if (findMin) {
                    if (brightness[i] <= threshold) {
                        threshold = brightness[i];
                    }
                } else if (brightness[i] >= threshold) {
                    threshold = brightness[i];
                }
            }
        }

        // Collect indices close to that value (within ±1)
        for (i = 0; i < frameCount; ++i) {
            if (this.frameTimestamps.get(i) >= startTime && this.frameTimestamps.get(i) <= endTime) {
                // The ±1 tolerance keeps near-ties. With a minimum of 40 and values 40, 41 and 43,
                // indices for 40 and 41 are kept.
                if (brightness[i] >= threshold - 1 && brightness[i] <= threshold + 1) {
                    brightIndices.add(i);
                    new StringBuilder("....List[").append(i).append("]=").append(brightness[i])
                            .append(decodeChars(new char[]{},
                                    57467 - (ViewConfiguration.getFadingEdgeLength() >> 16)).intern())
                            .append(this.frameTimestamps.get(i));
                }
            }
        }

        return brightIndices;
    }

    /**
     * Removes entries from the head, the oldest frames, until at most maxFrames remain, so frames
     * appended last survive. For example, 12 frames with a maximum of 10 lose the first two.
     */
    private void trimCompliantFrames(int maxFrames) {
        new StringBuilder("Trimming ActiveCompliantFreams from ").append(this.frames.size());
        while (this.frames.size() > maxFrames) {
            this.frames.remove(0);
        }
        new StringBuilder("Trimmed ActiveCompliantFreams to ").append(this.frames.size());
    }

    /**
     * Runs only after captureDone is set. If enough bright frames exist and the bright times are
     * set, it measures each frame's centre luminance. It appends the darkest frame near the bright
     * window and the brightest frame near the compliant window, trims, delivers the batch, and
     * clears the per-session bright timing.
     */
    private void analyzeBrightness(int frameWidth, int frameHeight) {
        if (this.captureDone.get()) {
            double frameRate = 0.0D;
            if (this.compliantFrameCount > 0L) {
                frameRate = this.compliantMillis / 1000.0D / this.compliantFrameCount;
            }
            if (this.listener != null) {
                // The limit starts at the configured compliant-frame count and grows by 2 below
                // when two frames are appended, so trimming never drops them.
                int captureCount = CaptureConfig.getInstance().requiredCompliantFrames;
                if (this.brightFrames.size() >= 2 && this.brightStartTime > 0L && this.brightFrameTime > 0L) {
                    new StringBuilder("BrightFrameTimestamp list size: ").append(this.frameTimestamps.size());

                    int[] brightArray = new int[this.brightFrames.size()];

                    // Evaluate brightness for each frame
                    for (int i = 0; i < this.brightFrames.size(); ++i) {
                        // Format 17 is android.graphics.ImageFormat.NV21. The crop is a 300x300
                        // square around the frame centre, so frames must be at least that large
                        // for the rectangle to fit.
                        YuvImage yuvImage = new YuvImage(this.brightFrames.get(i), 17, frameWidth, frameHeight, null);
                        int centerX = frameWidth / 2;
                        int centerY = frameHeight / 2;
                        Rect rect = new Rect(centerX - 150, centerY - 150, centerX + 150, centerY + 150);
                        ByteArrayOutputStream baos = new ByteArrayOutputStream();
                        yuvImage.compressToJpeg(rect, 90, baos);
                        int brightness = brightArray[i] = averageLuminance(BitmapFactory.decodeByteArray(baos.toByteArray(), 0,
                                baos.toByteArray().length));
                        new StringBuilder("Brightnessinfo image index : ").append(i).append(" image time ")
                                .append(this.frameTimestamps.get(i)).append(" brightness: ").append(brightness)
                                .append(" current best index 0 current best value -1");
                    }

                    // The darkest frame is searched in the bright window and the brightest from
                    // compliantWindowStart up to the newest bright timestamp; several near-equal
                    // candidates are split by closeness to each window's midpoint.
                    ArrayList<Integer> brightIndices = this.selectBrightIndices(brightArray, this.brightWindowStart, this.brightWindowEnd, true);
                    long frameTimestamp = this.frameTimestamps.get(this.frameTimestamps.size() - 1);
                    ArrayList<Integer> compliantIndices = this.selectBrightIndices(brightArray, this.compliantWindowStart, frameTimestamp, false);
                    int brightIndex = brightIndices.size() > 1 ? findClosestIndex(brightIndices, this.brightWindowStart, this.brightWindowEnd) : brightIndices.get(0);
                    int compliantIndex = compliantIndices.size() > 1 ? findClosestIndex(compliantIndices, this.compliantWindowStart, frameTimestamp) : compliantIndices.get(0);

                    this.frames.add(new Frame(this.brightFrames.get(brightIndex), this.frameTimestamps.get(brightIndex), frameWidth, frameHeight));
                    this.frames.add(new Frame(this.brightFrames.get(compliantIndex), this.frameTimestamps.get(compliantIndex), frameWidth, frameHeight));
                    captureCount = captureCount + 2;
                }
                if (this.frames.size() > captureCount) {
                    this.trimCompliantFrames(captureCount);
                }
                // A batch is only delivered if the engine returned at least one result this
                // session; both branches wait on frameGate first.
                if (this.resultCount > 0L) {
                    if (LivenessSettings.getInstance().returnFaceImage) {
                        FrameBatch batch = new FrameBatch(this.frames, this.profileMap);
                        this.frameGate.block();
                        this.listener.onFramesReadyWithImage(batch, frameRate, this.jpegBytes);
                    } else if (this.listener != null) {
                        FrameBatch batch = new FrameBatch(this.frames, this.profileMap);
                        this.frameGate.block();
                        // Only the imageless delivery carries the colour temperature; the image
                        // variant passes jpegBytes, which may hold the last stored raw frame or
                        // the captureCallback image.
                        batch.colorTemperature = this.colorTemperature;
                        this.listener.onFramesReady(batch, frameRate);
                    }
                }
                // Durations come from startTime, endTime and the compliant and bright start and
                // end times recorded in resetSession and processFrame.
                this.stats.computeRates();
                Statistics statistics = this.stats;
                String deviceName = Build.MANUFACTURER
                        + decodeChars(new char[]{}, 20886 - TextUtils.lastIndexOf("", '0', 0, 0)).intern()
                        + Build.DEVICE
                        + decodeChars(new char[]{}, 20887 - TextUtils.getCapsMode("", 0, 0)).intern()
                        + Build.MODEL;
                new StringBuilder("Statistics: ").append(deviceName).append(" Collection Number Frames ").append(statistics.frameCount);
                new StringBuilder("Statistics: ").append(deviceName).append(" Collection Duration ").append(statistics.duration);
                new StringBuilder("Statistics: ").append(deviceName).append(" Collection Frame Rate ").append(statistics.frameRate);
                new StringBuilder("Statistics: ").append(deviceName).append(" Collection Compliant Number Frames ").append(statistics.compliantFrameCount);
                new StringBuilder("Statistics: ").append(deviceName).append(" Collection Compliant Duration ").append(statistics.compliantDuration);
                new StringBuilder("Statistics: ").append(deviceName).append(" Collection Number Frames Sent to Preface  ")
                        .append(statistics.sentFrameCount);
                new StringBuilder("Statistics: ").append(deviceName).append(" Collection Number Frames Return from Preface  ")
                        .append(statistics.returnedFrameCount);
                new StringBuilder("Statistics: ").append(deviceName).append(" Collection Processed Frame Rate ").append(statistics.processedFrameRate);
                new StringBuilder("Statistics: ").append(deviceName).append(" BrightScreen Number Frames ").append(statistics.brightFrameCount);
                new StringBuilder("Statistics: ").append(deviceName).append(" BrightScreen Duraation ").append(statistics.brightDuration);
                new StringBuilder("Statistics: ").append(deviceName).append(" BrightScreen Frame Rate ").append(statistics.brightFrameRate);
                this.brightStartTime = 0L;
                this.brightEndTime = 0L;
                this.brightFrameTime = 0L;
                this.resultCount = 0L;
            }
        }
    }

    /**
     * Releases a native result; a failure to destroy is ignored.
     */
    private static void destroyResults(IVideo.IResults results) {
        try {
            results.destroy();
        } catch (VideoException e) {
            new StringBuilder("iResult destroy exception: ").append(e.getMessage());
        }
    }

    /**
     * Returns true at once if a file already exists at outPath, without checking its contents.
     * Otherwise it copies the named asset there in 1 KB chunks.
     */
    public static boolean copyAssetToFile(Context context, String assetName, String outPath) {
        File dest = new File(outPath);
        if (dest.exists() && dest.isFile()) {
            new StringBuilder("Found model file here: ").append(dest.getPath());
            return true;
        }
        try {
            AssetManager assetMgr = context.getApplicationContext().getAssets();
            InputStream is;
            try {
                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                is = (InputStream) ((Class) ClassResolver.resolve((packedPosition < 0L ? -1
                        : packedPosition == 0L ? 0 : 1) + 1, 17 - TextUtils.indexOf("", '0', 0, 0),
                        (char) (Color.argb(0, 0, 0, 0) + 64067)))
                        .getMethod("GradientCard1", AssetManager.class, String.class).invoke(null, assetMgr, assetName);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                // If the unwrapped cause is an IOException, the outer catch still turns it into a
                // false return; other throwables propagate to the caller.
                if (cause != null) throw rethrow(cause);
                throw rethrow(t);
            }
            OutputStream fos = new FileOutputStream(new File(outPath));
            byte[] buf = new byte[1024];
            while (true) {
                int read = is.read(buf);
                if (read == -1) break;
                fos.write(buf, 0, read);
            }
            is.close();
            fos.close();
        } catch (IOException ex) {
            Log.e("face_capture_lab_tag", "No ASSET", ex);
            return false;
        }
        return true;
    }

    /**
     * Returns true when the array contains COMPLIANT_IMAGE or CAPTURE_IMAGE while captureEnabled
     * is on; null returns false and changes no state. Without CAPTURE_IMAGE, and before any bright
     * frame, it drops the capture request and stored frames. For example, {COMPLIANT_IMAGE} alone
     * returns true but still clears the request.
     */
    private boolean handleFeedback(AutocaptureFeedback[] localFeedback) {
        if (localFeedback == null) {
            return false;
        }
        StringBuilder builder = new StringBuilder("AutoCaptureFeedback { ");
        for (AutocaptureFeedback feedbackItem : localFeedback) {
            builder.append(feedbackItem);
            builder.append(' ');
        }
        builder.append('}');
        boolean captureFlag = false;
        boolean compliantFlag = false;
        for (AutocaptureFeedback feedbackItem : localFeedback) {
            if (this.captureEnabled) {
                if (feedbackItem == AutocaptureFeedback.COMPLIANT_IMAGE) {
                    compliantFlag = true;
                }
                if (feedbackItem == AutocaptureFeedback.CAPTURE_IMAGE) {
                    this.captureRequested.set(true);
                    captureFlag = true;
                }
            }
            // Distance feedback is recorded whether or not captureEnabled is on.
            if (feedbackItem == AutocaptureFeedback.FACE_TOO_CLOSE || feedbackItem == AutocaptureFeedback.FACE_TOO_FAR) {
                this.lastFeedback = feedbackItem;
            }
        }
        // Once a bright frame has been stored, the request is kept so the bright phase is not cut
        // off when the engine stops sending CAPTURE_IMAGE.
        if (!captureFlag && !this.brightCaptured) {
            this.captureRequested.set(false);
            this.clearFrames();
        }
        if (!compliantFlag) {
            if (captureFlag) {
                return true;
            }
            this.faceLostCount = 0;
            return false;
        }
        return true;
    }

    /**
     * Reads a whole asset into memory using the same reflective stream lookup as copyAssetToFile.
     * The buffer is sized from available() and filled by one read call, and null is returned on
     * IOException.
     */
    private static byte[] readAssetBytes(Context context, String assetName) {
        byte[] buffer = null;
        try {
            AssetManager assetMgr = context.getApplicationContext().getAssets();
            InputStream is;
            try {
                int defaultSize = View.getDefaultSize(0, 0);
                int length = (ViewConfiguration.getTapTimeout() >> 16) + 18;
                float maxVolume = AudioTrack.getMaxVolume();
                is = (InputStream) ((Class) ClassResolver.resolve(defaultSize, length,
                        (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 64066)))
                        .getMethod("GradientCard1", AssetManager.class, String.class).invoke(null, assetMgr, assetName);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) throw rethrow(cause);
                throw rethrow(t);
            }
            buffer = new byte[is.available()];
            is.read(buffer);
            is.close();
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        return buffer;
    }

    // Estimates the correlated color temperature of the bitmap.
    private static float colorTemperature(Bitmap bitmap) {
        // Estimates correlated colour temperature by averaging a linear RGB transform over all
        // pixels and forming two chromaticity coordinates. A cubic of the same form as McCamy's
        // approximation then turns them into kelvin. An all-black bitmap makes the total zero and
        // the result NaN.
        int height = bitmap.getHeight();
        int width = bitmap.getWidth();
        int pixelCount = height * width;
        int[] pixelBuffer = new int[pixelCount];
        bitmap.getPixels(pixelBuffer, 0, width, 0, 0, width, height);
        float sumX = 0.0F;
        float sumY = 0.0F;
        float sumZ = 0.0F;
        for (int i = 0; i < pixelCount; i++) {
            int pixel = pixelBuffer[i];
            float red = Color.red(pixel);
            float green = Color.green(pixel);
            float blue = Color.blue(pixel);
            double r = red;
            double g = green;
            double b = blue;
            sumX += (float) (-0.14282 * r + 1.54924 * g - 0.95641 * b);
            sumY += (float) (-0.32466 * r + 1.57837 * g - b * 0.73191);
            sumZ += (float) (r * -0.68202 + g * 0.77073 + blue * 0.56332F);
        }
        float count = pixelCount;
        float x = sumX / count;
        float y = sumY / count;
        float total = x + y + sumZ / count;
        // n is (x−0.332)/(0.1858−y) using the normalised coordinates, which feeds the cubic on the
        // next line.
        float n = (float) ((x / total - 0.332) / (0.1858 - y / total));
        return (float) (449.0F * n * n * n + 3525.0F * n * n + n * 6823.3 + 5520.33);
    }

    /**
     * Returns false if the camera cannot be created or a property cannot be set. On success it has
     * chosen rotation and capture size, loaded the autocapture profile and set observer mode with
     * minimum frame and time thresholds. externalCameraConfig must already be built on the first
     * call.
     */
    private boolean configureCamera(int width, int height, int rotation, String profile, Context context) {
        if (this.camera == null) {
            try {
                this.camera = this.videoJni.createExternalCameraFromConfig(this.externalCameraConfig);
            } catch (VideoException e) {
                Log.e("face_capture_lab_tag", "Failed to create external camera: " + e.getMessage());
                return false;
            }
        }

        try {
            byte offset = ENCODED_DATA[9];
            byte value = (byte) -offset;
            new StringBuilder(decodeBytes(offset, value, (byte) (value - 1)))
                    .append(width).append(" height: ").append(height);
            this.camera.setAutocaptureLenientFrameCount(this.lenientFrameCount);
            // Profile source priority: inline profileXml from CaptureConfig first, then an asset
            // when the name ends in "xml", else the profile string itself as UTF-8 XML.
            String profileXmlString = CaptureConfig.getInstance().profileXml;
            byte[] profileData;
            if (profileXmlString != null && profileXmlString.length() > 0) {
                profileData = profileXmlString.getBytes(Build.VERSION.SDK_INT >= 19 ? StandardCharsets.UTF_8
                        : Charset.forName("UTF-8"));
            } else if (profile.endsWith("xml")) {
                profileData = readAssetBytes(context, profile);
                if (profileData == null) {
                    Log.e("face_capture_lab_tag", "Bad Profile, unable to read data for: ".concat(String.valueOf(profile)));
                    return false;
                }
            } else if (Build.VERSION.SDK_INT < 19) {
                profileData = profile.getBytes(Charset.forName("UTF-8"));
            } else {
                profileData = profile.getBytes(StandardCharsets.UTF_8);
            }

            // Selects the index of the requested rotation angle and falls back to index 0 when the
            // angle is not offered.
            int[] rotations = this.camera.getPropertyValues(CameraProperty.ROTATION_ANGLE);
            boolean preferredAngleFound = false;
            for (int i = 0; i < rotations.length; ++i) {
                new StringBuilder("checking rotation index: ").append(i).append(" value: ").append(rotations[i]);
                if (rotation == rotations[i]) {
                    this.camera.setPropertyIndex(CameraProperty.ROTATION_ANGLE, i);
                    byte length = (byte) (ENCODED_DATA[9] + 1);
                    new StringBuilder(decodeBytes(ENCODED_DATA[29], length, length))
                            .append(i).append(" value: ").append(rotations[i]);
                    preferredAngleFound = true;
                    break;
                }
            }
            if (!preferredAngleFound) {
                this.camera.setPropertyIndex(CameraProperty.ROTATION_ANGLE, 0);
            }

            // These record the requested size even when no matching capture size is found and
            // index 0 is used.
            this.captureWidth = width;
            this.captureHeight = height;
            int[] captureWidths = this.camera.getPropertyValues(CameraProperty.CAPTURE_WIDTH);
            int[] captureHeights = this.camera.getPropertyValues(CameraProperty.CAPTURE_HEIGHT);
            boolean captureSizeFound = false;
            // A size matches only when width and height agree at the same index. The preview width
            // is then set to the first equal width, and left unchanged if none matches.
            for (int matchedIndex = 0; matchedIndex < captureWidths.length; ++matchedIndex) {
                if (width == captureWidths[matchedIndex] && height == captureHeights[matchedIndex]) {
                    this.camera.setPropertyIndex(CameraProperty.CAPTURE_WIDTH, matchedIndex);
                    int[] previewCapabilityWidths = this.camera.getPropertyValues(CameraProperty.PREVIEW_WIDTH);
                    for (int i = 0; i < previewCapabilityWidths.length; ++i) {
                        if (width == previewCapabilityWidths[i]) {
                            this.camera.setPropertyIndex(CameraProperty.PREVIEW_WIDTH, i);
                            new StringBuilder("preview width starting index: ").append(i).append(" value: ").append(width);
                            break;
                        }
                    }
                    new StringBuilder("starting capture index: ").append(matchedIndex).append(" value: ").append(width);
                    captureSizeFound = true;
                    break;
                }
            }
            if (!captureSizeFound) {
                this.camera.setPropertyIndex(CameraProperty.CAPTURE_WIDTH, 0);
            }
            // The profile is read after rotation and size are set, and the thresholds are applied
            // after the profile.
            this.camera.readAutocaptureProfile(profileData);
            this.camera.setAutocaptureMode(AutocaptureMode.OBSERVER);
            this.minFrameCount = CaptureConfig.getInstance().minimumFrameCount;
            this.minEvalFrameCount = CaptureConfig.getInstance().requiredCompliantFrames;
            this.camera.setAutocaptureMinimumFrameCount(this.minFrameCount);
            this.camera.setAutocaptureMinimumEvaluationTime(CaptureConfig.getInstance().minimumEvaluationTime);
            this.camera.setAutocaptureMinimumComplianceTime(CaptureConfig.getInstance().minimumComplianceTime);
            return true;
        } catch (VideoException e) {
            Log.e("face_capture_lab_tag", "Failed to set property on external camera: " + e.getMessage());
            return false;
        }
    }

    /**
     * Creates the instance on first call; the class lock keeps concurrent first calls from
     * building two engines.
     */
    public static FaceCapture getInstance() {
        synchronized (FaceCapture.class) {
            if (instance == null) {
                instance = new FaceCapture();
            }

            return instance;
        }
    }

    /**
     * Loads the profile into a preface session to read score limits and the face region, then
     * reports through initListener. Returns whether the profile loaded.
     */
    private boolean initPreface() {
        FaceLiveness.InitializationError errorCode = FaceLiveness.InitializationError.NO_ERROR;
        PrefaceJNI preface = null;
        String data = CaptureConfig.getInstance().profileXml;
        // Only a non-empty profileXml refreshes profileBytes; otherwise bytes from an earlier call
        // are used, and with none the call fails with COULD_NOT_LOAD_PROFILE.
        if (data != null && data.length() > 0) {
            this.profileBytes = null;
            if (Build.VERSION.SDK_INT < 19) {
                this.profileBytes = data.getBytes(Charset.forName("UTF-8"));
            } else {
                this.profileBytes = data.getBytes(StandardCharsets.UTF_8);
            }
        }

        if (this.profileBytes == null) {
            this.profileLoaded = false;
            errorCode = FaceLiveness.InitializationError.COULD_NOT_LOAD_PROFILE;
            if (this.initListener != null) {
                this.initListener.onInit(errorCode);
            }

            return this.profileLoaded;
        } else {
            this.profileLoaded = true;

            try {
                errorCode = FaceLiveness.InitializationError.NO_ERROR;

                try {
                    preface = new PrefaceJNI();
                } catch (com.belvaza.preface.h e) {
                    errorCode = FaceLiveness.InitializationError.LICENSE_EXPIRATION_ERROR;
                } catch (Exception e) {
                    errorCode = FaceLiveness.InitializationError.INTERNAL_INIT_ERROR;
                }

                // The return inside the try still runs the finally, so initListener receives the
                // license or internal error recorded above.
                if (preface == null) {
                    this.profileLoaded = false;
                    return this.profileLoaded;
                }

                long profileHandle = PrefaceJNI.readProfileNative(preface.a, this.profileBytes, 0);
                com.belvaza.preface.b prefaceError = preface.f();
                // A positive error code from the native read is turned into an exception, which
                // the catch below maps to INTERNAL_INIT_ERROR.
                if (prefaceError.a() > 0) {
                    throw new com.belvaza.preface.h(prefaceError);
                }

                com.belvaza.preface.c.b profile = new PrefaceJNI.Profile(preface, profileHandle, (byte) 0);
                this.minScore = profile.a(com.belvaza.preface.f.e, com.belvaza.preface.g.a);
                this.maxScore = profile.a(com.belvaza.preface.f.h, com.belvaza.preface.g.a);
                com.belvaza.preface.i region = profile.a();
                // The region gives origin and extent, so right and bottom are the origin plus the
                // extents.
                this.faceRect.left = region.a;
                this.faceRect.right = this.faceRect.left + region.c;
                this.faceRect.top = region.b;
                this.faceRect.bottom = this.faceRect.top + region.d;
                // The profile and the preface session are released once their values have been
                // copied out.
                profile.b();
                preface.c();
            } catch (com.belvaza.preface.h e) {
                Log.e("face_capture_lab_tag", "R-PrefaceJNI library failure: " + e.getMessage());
                this.profileLoaded = false;
                errorCode = FaceLiveness.InitializationError.INTERNAL_INIT_ERROR;
            } finally {
                if (this.initListener != null) {
                    this.initListener.onInit(errorCode);
                }
            }

            return this.profileLoaded;
        }
    }

    /**
     * Pushes the stored face-detection size, granularity, sensitivity and mode to the engine;
     * returns false when there is no engine or it rejects a value.
     */
    private boolean applyDetectionSettings() {
        if (this.videoJni == null) {
            return false;
        } else {
            try {
                this.videoJni.setFaceDetectionSize(this.faceSizeWidth, this.faceSizeHeight);
                this.videoJni.setFaceDetectionGranularity(this.faceGranularity);
                this.videoJni.setFaceDetectionSensitivity(this.faceSensitivity);
                this.videoJni.setFaceDetectionMode(this.detectionMode);
                return true;
            } catch (VideoException e) {
                Log.e("face_capture_lab_tag", "VideoJNI failed to set default detection settings: " + e.getMessage());
                return false;
            }
        }
    }

    /**
     * Returns the per-session state to its start: it destroys held engine results, clears flags,
     * counters and frame lists, and chooses the profile target and bright phase. It opens
     * frameGate so a delivery still waiting is released.
     */
    private boolean resetSession() {
        for (int i = 0; i < this.recentFrames.size(); ++i) {
            try {
                this.recentFrames.get(i).results.destroy();
            } catch (VideoException e) {
                e.printStackTrace();
            }
        }

        this.recentFrames.clear();
        this.brightCaptured = false;
        this.captureRequested.set(false);
        this.faceCompliant.set(false);
        this.frameGate.open();
        this.stats.reset();
        // The new start time is the base for the total duration that computeRates reports.
        this.stats.startTime = System.currentTimeMillis();
        this.resultCount = 0L;
        this.lastArrivalTime = 0L;
        this.feedCount = 0L;
        this.completed = false;
        this.brightPhase = false;
        this.delayElapsed = false;
        this.finishing.set(false);
        this.faceLostCount = 0;
        this.initialCount = CaptureConfig.getInstance().minimumFrameCount;
        this.brightFrameCount = 0;
        this.brightStartTime = 0L;
        this.brightEndTime = 0L;
        this.brightFrameTime = 0L;

        int j;
        // Frame bytes are nulled before the lists are cleared. A delivered FrameBatch holds this
        // same frames list, so this also empties the batch the listener received.
        for (j = 0; j < this.frames.size(); ++j) {
            this.frames.get(j).frameBytes = null;
        }

        for (j = 0; j < this.candidateFrames.size(); ++j) {
            this.candidateFrames.get(j).frameBytes = null;
        }

        this.brightFrames.clear();
        this.frameTimestamps.clear();
        this.frames.clear();
        this.candidateFrames.clear();
        this.profileTarget = "NONE";
        ArrayList<String> profiles = CaptureConfig.getInstance().profileTargets;
        // The bright phase is switched on by a matching challenge type only when no profile
        // targets are configured.
        if (profiles.size() == 0 && CaptureConfig.getInstance().challengeTypes.size() > 0) {
            Iterator<String> iterator = CaptureConfig.getInstance().challengeTypes.iterator();

            while (iterator.hasNext()) {
                String challenge = iterator.next();
                if (challenge.contains("") || challenge.contains("")) {
                    this.brightPhase = true;
                }
            }
        } else if (profiles.size() > 0) {
            // With several targets the choice is time-based. For example, 3 targets at a time of
            // 1000 ms gives 1000 % 3 = 1, the second target.
            int profileIndex = profiles.size() == 1 ? 0 : (int) (System.currentTimeMillis() % profiles.size());
            this.profileTarget = profiles.get(profileIndex);
        }

        this.hasProfileTarget = false;
        if (!this.profileTarget.equals("NONE")) {
            this.hasProfileTarget = true;
        }
        return true;
    }

    /**
     * Discards collected frames and compliant timing when a capture request lapses. It returns
     * early after captureDone, so the final frames survive for analyzeBrightness.
     */
    private void clearFrames() {
        if (this.captureDone.get()) {
            return;
        }
        // Reported in the next CaptureRequest so the listener can drop frames it already received.
        this.resetPending = true;
        this.frames.clear();
        this.brightFrames.clear();
        this.frameTimestamps.clear();
        if (this.photoDir != null) {
            synchronized (this.photoLock) {
                this.photoDir = null;
                this.photoDirName = null;
            }
        }
        this.compliantMillis = 0L;
        // Zeroing the start time makes processFrame fire onCaptureStart again on the next
        // collecting frame.
        this.captureStartTime = 0L;
        this.compliantFrameCount = 0L;
    }

    /**
     * Posts a runnable that sets delayElapsed after the configured delay. With no positive delay,
     * nothing is posted and delayElapsed stays false.
     */
    private void scheduleDelayedEnable() {
        double delay = CaptureConfig.getInstance().enableDelaySeconds;
        if (delay > 0.0D) {
            // This uses a fresh Handler, so removing callbacks on the timeout handler does not
            // cancel it; each call posts another runnable.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public final void run() {
                    FaceCapture.this.delayElapsed = true;
                }
            }, (long) (delay * 1000.0D));
        }
    }

    /**
     * Stores the file name and runs initPreface again, which reports its result through
     * initListener.
     */
    public final void setProfileFile(String file) {
        this.profileFile = file;
        this.initPreface();
    }

    @Override
    public final void setCameraResolutions(List<Camera.Size> sizes) {
        if (this.externalCameraConfig != null) {
            return;
        }
        try {
            this.externalCameraConfig = this.videoJni.createExternalCameraConfig();
            Iterator<Camera.Size> iterator = sizes.iterator();

            while (iterator.hasNext()) {
                Camera.Size size = iterator.next();
                this.externalCameraConfig.addResolution(size.width, size.height);
            }
        } catch (VideoException e) {
            Log.e("face_capture_lab_tag", "ExternalCameraConfig failure: " + e.getMessage());
        }
    }

    /**
     * Cancels the timeout, ends native preview if the camera reports PREVIEWING, and opens
     * frameGate so a waiting delivery can proceed. Returns false if preview was not running or no
     * compliant timing was recorded.
     */
    @Override
    public final boolean stopPreview() {
        if (this.handler != null) {
            this.handler.removeCallbacksAndMessages(null);
        }

        if (this.camera != null) {
            try {
                if (this.camera.getStatus() == DeviceStatus.PREVIEWING) {
                    this.camera.endPreview();
                }
                new StringBuilder("Camera status after endPreviw(): ").append(this.camera.getStatus().toString());
            } catch (VideoException e) {
                Log.e("face_capture_lab_tag", "Failed to end preview: " + e.getMessage());
            }
        }

        if (!this.previewing.get()) {
            return false;
        }
        this.previewing.set(false);
        boolean noFrames = this.captureStartTime == 0L || this.compliantMillis == 0L;
        if (noFrames) {
            new StringBuilder("No frames gathered, endPreview: ").append(this.resultCount);
        }

        this.frameGate.open();
        if (noFrames) {
            return false;
        }
        return true;
    }

    @Override
    public final boolean startPreview(int width, int height, int rotation, String profile, Context context) {
        if (this.listener == null) {
            return false;
        } else if (this.previewing.get()) {
            return true;
        } else if (!this.ready) {
            return false;
        }
        this.frameProcessor.active = CaptureConfig.getInstance().processorEnabled;
        if (!this.configureCamera(width, height, rotation, profile, context)) {
            return false;
        }
        // The session is reset before native preview starts, so no result is counted against the
        // previous session's state.
        this.resetSession();

        try {
            new StringBuilder("Calling start preview").append(this.camera.getStatus().toString());
            this.camera.startPreview();
            // A start that leaves any status other than PREVIEWING is a failure; the camera is
            // destroyed and nulled so the next call recreates it.
            if (this.camera.getStatus() != DeviceStatus.PREVIEWING) {
                Log.e("face_capture_lab_tag", "Failed to start preview, status: " + this.camera.getStatus().toString());
                this.camera.destroy();
                this.camera = null;
                return false;
            }
            new StringBuilder("Started Preview successfully. ").append(this.camera.getStatus().toString());
        } catch (VideoException e) {
            Log.e("face_capture_lab_tag", "Failed to start preview: " + e.getMessage());

            try {
                this.camera.destroy();
            } catch (VideoException destroyError) {
                Log.e("face_capture_lab_tag", "Failed to destory camera: " + e.getMessage());
            }

            this.camera = null;
            return false;
        }

        // clearFrames runs before captureDone is reset, so after a completed session it returns
        // early; resetSession has already cleared the lists.
        this.clearFrames();
        this.previewing.set(true);
        this.captureDone.set(false);
        this.delaySeconds = LivenessSettings.getInstance().timeoutSeconds;
        // For example, a 30-second timeout posts a runnable for 30000 ms that sets finishing.
        if (this.delaySeconds > 0.0D) {
            this.handler = new Handler(Looper.getMainLooper());
            this.handler.postDelayed(new Runnable() {
                @Override
                public final void run() {
                    FaceCapture.this.finishing.set(true);
                }
            }, (long) (this.delaySeconds * 1000.0D));
        }

        return true;
    }

    @Override
    public final boolean feedFrame(byte[] frame, int width, int height) {
        if (!this.previewing.get()) {
            return true;
        } else if (this.captureDone.get()) {
            return true;
        } else if (this.brightCaptured) {
            return true;
        }
        new StringBuilder("Feeding width: ").append(width).append(" height: ").append(height)
                .append(decodeChars(new char[]{}, KeyEvent.keyCodeFromString("") + 20887).intern())
                .append(this.previewing);
        if (this.camera == null) {
            return false;
        }
        try {
            // Checked again because stopPreview can clear the flag on another thread after the
            // first check.
            if (!this.previewing.get()) {
                return false;
            }
            ++this.stats.sentFrameCount;
            new StringBuilder("Send Image to Preface length --- ").append(frame.length);
            this.camera.analyzeFrameRaw(frame, this.imageFormat, width, height);
            new StringBuilder("Returned from Send buffer to pregace --- ").append(frame.length);
        } catch (VideoException e) {
            Log.e("face_capture_lab_tag", "Could not feed frame: " + e.getMessage());
            return false;
        }

        // Counted only after the engine accepted the frame.
        ++this.feedCount;
        return true;
    }

    @Override
    public final boolean processFrame(byte[] imageBytes, Context context, int width, int height) {
        synchronized (this) {
            if (!this.previewing.get() || this.captureDone.get()) {
                return true;
            }
            ++this.stats.frameCount;
            CaptureRequest captureRequest = new CaptureRequest();
            long frameTimestamp = 0L;
            byte[] frameBytes;
            // Without an active capture request, any collected frames are cleared and nothing is
            // forwarded.
            if (this.captureRequested.get()) {
                boolean collecting;
                if (this.captureDone.get()) {
                    collecting = false;
                } else {
                    if (this.saveFrames && (this.photoDirName == null || this.photoDir == null)) {
                        String dirName = "frame"
                                + decodeChars(new char[]{}, View.resolveSizeAndState(0, 0, 0) + 56123).intern()
                                + new SimpleDateFormat("", Locale.US).format(new Date());
                        File photoDirectory;
                        if (dirName != null && dirName.length() != 0
                                && (photoDirectory = context.getExternalFilesDir(dirName)) != null) {
                            if (!photoDirectory.isDirectory()) {
                                new StringBuilder("Cannot create directory, exists as file: ")
                                        .append(photoDirectory.getPath());
                            }
                        } else {
                            photoDirectory = null;
                        }

                        this.photoDir = photoDirectory;
                        this.photoDirName = photoDirectory != null ? photoDirectory.getName() : Environment.DIRECTORY_PICTURES;
                    }
                    collecting = true;
                }

                if (collecting) {
                    long currentTime = System.currentTimeMillis();
                    if (this.captureStartTime == 0L) {
                        this.listener.onCaptureStart();
                        this.scheduleDelayedEnable();
                        this.captureStartTime = currentTime;
                        this.stats.compliantStart = System.currentTimeMillis();
                        // The crop assumes a 640x480 NV21 frame whatever width and height are
                        // passed; the 100x100 rectangle is centred on (320, 240).
                        YuvImage yuvImage = new YuvImage(imageBytes, 17, 640, 480, null);
                        Rect rect = new Rect(270, 190, 370, 290);
                        ByteArrayOutputStream baos = new ByteArrayOutputStream();
                        yuvImage.compressToJpeg(rect, 80, baos);
                        Bitmap bitmap = BitmapFactory.decodeByteArray(baos.toByteArray(), 0, baos.toByteArray().length);
                        float temperature = colorTemperature(bitmap);
                        bitmap.recycle();
                        this.colorTemperature = temperature;
                    }

                    // Until the enable delay has elapsed, or without a profile target, frames are
                    // forwarded to the listener but not counted or stored.
                    if (this.hasProfileTarget || this.delayElapsed) {
                        if (this.compliantFrameCount >= this.minEvalFrameCount || !this.faceCompliant.get()) {
                            // A face that stopped being compliant before enough frames were stored
                            // restarts the enable delay instead of collecting.
                            if (!this.faceCompliant.get() && !this.brightCaptured
                                    && this.compliantFrameCount < this.minEvalFrameCount) {
                                this.delayElapsed = false;
                                this.scheduleDelayedEnable();
                            } else {
                                long compliantRuntime = this.compliantMillis;
                                // The first frame after the required count records the compliant
                                // duration. With minEvalFrameCount 3, frames 1 to 3 are stored and
                                // frame 4 ends the compliant stage, finishing capture when there
                                // is no bright phase.
                                if (compliantRuntime == 0L && this.compliantFrameCount >= this.minEvalFrameCount) {
                                    this.compliantMillis = System.currentTimeMillis() - this.captureStartTime;
                                    new StringBuilder("compliantRuntimeMillis: ").append(this.compliantMillis);
                                    if (!this.brightPhase || this.completed) {
                                        this.captureDone.set(true);
                                    }
                                } else {
                                    boolean brightPhase = this.brightPhase;
                                    // In the bright phase every later frame is stored with a
                                    // timestamp until completed is set, and then the next frame
                                    // finishes capture.
                                    if (brightPhase && !this.completed) {
                                        if (this.stats.brightFrameCount == 0) {
                                            this.stats.brightStart = System.currentTimeMillis();
                                            this.stats.compliantEnd = System.currentTimeMillis();
                                        }

                                        frameTimestamp = System.currentTimeMillis();
                                        this.frameTimestamps.add(frameTimestamp);
                                        this.brightFrames.add(imageBytes);
                                        this.brightCaptured = true;
                                        ++this.brightFrameCount;
                                        ++this.stats.brightFrameCount;
                                    } else if (compliantRuntime > 0L && brightPhase && this.completed
                                            || compliantRuntime > 0L && !brightPhase) {
                                        this.captureDone.set(true);
                                    }
                                }
                            }
                            frameBytes = null;
                        } else {
                            ++this.compliantFrameCount;
                            ++this.stats.compliantFrameCount;
                            long ms = System.currentTimeMillis();
                            this.frames.add(new Frame(imageBytes, ms, width, height));
                            frameBytes = imageBytes;
                        }
                    } else {
                        frameBytes = imageBytes;
                    }
                } else {
                    frameBytes = null;
                }
            } else {
                this.clearFrames();
                frameBytes = null;
            }

            new StringBuilder("Number compliant frames: ").append(this.compliantFrameCount);
            if (this.listener != null) {
                captureRequest.faceCompliant = this.faceCompliant.get();
                captureRequest.frameBytes = frameBytes;
                captureRequest.photoDirName = this.photoDirName;
                captureRequest.source = "frame";
                captureRequest.compliantFrameCount = this.compliantFrameCount;
                captureRequest.captureDone = this.captureDone.get();
                captureRequest.profileTarget = this.profileTarget;
                captureRequest.resetPending = this.resetPending;
                captureRequest.brightCaptured = this.brightCaptured;
                captureRequest.brightCount = this.brightFrameCount;
                captureRequest.timestamp = frameTimestamp;
                captureRequest.feedback = this.lastFeedback;
                captureRequest.feedbacks = this.lastFeedbacks;
                // resetPending is reported once and then cleared.
                this.resetPending = false;
                if (this.captureDone.get()) {
                    this.stats.compliantEnd = System.currentTimeMillis();
                    this.stats.brightEnd = System.currentTimeMillis();
                    this.stats.endTime = System.currentTimeMillis();
                    // frameGate is closed before analyzeBrightness runs below, so its delivery
                    // waits until stopPreview or resetSession opens the gate.
                    this.frameGate.close();
                }

                this.listener.onCaptureResult(captureRequest);
            }

            if (this.captureDone.get() && this.handler != null) {
                this.handler.removeCallbacksAndMessages(null);
            }

            if (this.captureDone.get()) {
                if (this.frames.size() > 0) {
                    // The last stored frame's raw bytes replace any image captureCallback left in
                    // jpegBytes.
                    this.jpegBytes = this.frames.get(this.frames.size() - 1).frameBytes;
                }

                this.frameProcessor.active = false;
                this.frameProcessor.stop();
                this.analyzeBrightness(width, height);
            }
        }
        return true;
    }

    @Override
    public final void setCamera2Resolutions(List<Size> sizes) {
        if (this.externalCameraConfig != null) {
            return;
        }
        try {
            this.externalCameraConfig = this.videoJni.createExternalCameraConfig();
            Iterator<Size> iterator = sizes.iterator();

            while (iterator.hasNext()) {
                Size size = iterator.next();
                this.externalCameraConfig.addResolution(size.getWidth(), size.getHeight());
            }
        } catch (VideoException e) {
            Log.e("face_capture_lab_tag", "ExternalCameraConfig failure: " + e.getMessage());
        }
    }

    @Override
    public final boolean isPreviewing() {
        return this.previewing.get();
    }

    @Override
    public final void captureCallback(IVideo.ICamera camera, IVideo.IResults results, ErrorCode code) {
        this.jpegBytes = null;

        try {
            com.belvaza.preface.c preface = results.getPreface();
            if (preface.a() <= 0) {
                this.jpegBytes = preface.a(com.belvaza.preface.d.JPEG);
            } else {
                com.belvaza.preface.c.a faceImage = preface.b();
                this.jpegBytes = faceImage.a(com.belvaza.preface.d.BMP);
                faceImage.a();
            }
            results.destroy();
        } catch (VideoException e) {
            Log.e("face_capture_lab_tag", "Capture complete, no preface object: " + e.getMessage());
        } catch (com.belvaza.preface.h e) {
            Log.e("face_capture_lab_tag", "Capture complete, failed to retrieve face image: " + e.getMessage());
        }
        this.captureDone.set(true);
    }

    @Override
    public final void deviceStatusCallback(IVideo.ICamera camera, DeviceStatus deviceStatus) {
        this.deviceStatus = deviceStatus;
    }

    @Override
    protected final void finalize() throws Throwable {
        try {
            if (this.camera != null) {
                this.camera.destroy();
            }
            if (this.videoJni != null) {
                this.videoJni.destroy();
            }
        } catch (VideoException e) {
            Log.e("face_capture_lab_tag", "External Camera could not be destroyed" + e.getMessage());
        } finally {
            this.camera = null;
            this.videoJni = null;
        }
        super.finalize();
    }

    @Override
    public final void previewCallback(IVideo.ICamera camera, IVideo.IResults results, ErrorCode code) {
        ++this.stats.returnedFrameCount;
        // After the timeout, a result without a compliant face ends the session. Because finishing
        // stays set until resetSession, each later result calls onFinished again.
        if (this.finishing.get() && !this.faceCompliant.get()) {
            destroyResults(results);
            this.listener.onFinished();
            return;
        }
        if (this.previewing.get()) {
            AutocaptureFeedback[] feedbacks = null;
            if (this.captureDone.get()) {
                destroyResults(results);
                return;
            }
            long currentTime = System.currentTimeMillis();
            long lastTime = this.lastArrivalTime;
            if (lastTime <= 0L) {
                this.firstArrivalTime = System.currentTimeMillis();
            } else {
                String.format("Frame Arrival Interval: %d", currentTime - lastTime);
            }
            this.lastArrivalTime = currentTime;
            ++this.resultCount;
            try {
                // Feedback is read before the results may be destroyed below.
                feedbacks = results.getAutocaptureFeedback();
                this.lastFeedbacks = feedbacks;
            } catch (VideoException e) {
                Log.e("face_capture_lab_tag", "Could not retrieve feedback: " + e.getMessage());
            }
            if (this.frameBypass) {
                if (!this.captureRequested.get()) {
                    FrameRecord record = new FrameRecord();
                    record.timestamp = System.currentTimeMillis();
                    record.results = results;
                    this.recentFrames.add(record);
                    if (this.recentFrames.size() > 10) {
                        this.recentFrames.remove(0);
                    }
                }
            } else {
                destroyResults(results);
            }
            // Once finishing is set, the compliance verdict is frozen at its last value.
            if (!this.finishing.get()) {
                this.faceCompliant.set(this.handleFeedback(feedbacks));
            }
            return;
        }
        destroyResults(results);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

    /**
     * Mode constants; every Frame is created with MODE_TWO.
     */
    public static final class ModeFlags {
        public static final int MODE_ONE = 1;
        public static final int MODE_TWO = 2;
        private static final int[] modeValues = new int[]{1, 2};

        protected ModeFlags() {
        }
    }

    /**
     * Per-frame snapshot passed to onCaptureResult. frameBytes is non-null only for a stored
     * compliant frame or a frame forwarded before counting starts, and timestamp is nonzero only
     * for a stored bright frame.
     */
    public final class CaptureRequest {
        public AutocaptureFeedback feedback;
        public String profileTarget;
        public boolean faceCompliant;
        public boolean resetPending;
        public boolean captureDone;
        public byte[] frameBytes;
        public String photoDirName;
        public String source;
        public long compliantFrameCount;
        public boolean brightCaptured;
        public int brightCount;
        public long timestamp;
        public AutocaptureFeedback[] feedbacks;
    }

    /**
     * Delivered result holding references, not copies, of the instance's frames list and metric
     * map, so a later resetSession empties it.
     */
    public final class FrameBatch {
        public float colorTemperature;
        public ArrayList<Frame> frames;
        public HashMap<String, Metric> profileMap;

        FrameBatch(ArrayList<Frame> frames, HashMap<String, Metric> metricMap) {
            this.frames = frames;
            this.profileMap = metricMap;
        }
    }

    /**
     * Callbacks from a session: onCaptureStart on the first collecting frame, onCaptureResult for
     * each frame processFrame handles and one onFramesReady variant after capture completes.
     * onFinished arrives on timeout without a compliant face, and onError comes from construction.
     */
    public interface CaptureListener {
        void onCaptureResult(CaptureRequest request);

        void onFramesReady(FrameBatch batch, double frameRate);

        void onFramesReadyWithImage(FrameBatch batch, double frameRate, byte[] image);

        void onError(String message);

        void onCaptureStart();

        void onFinished();
    }

    /**
     * One stored raw frame with its capture time and size.
     */
    public final class Frame {
        public byte[] frameBytes;
        public Long timestamp;
        public int width;
        public int height;
        public int mode;

        public Frame(byte[] bytes, Long timestamp, int w, int h) {
            this.frameBytes = bytes;
            this.timestamp = timestamp;
            this.width = w;
            this.height = h;
            this.mode = ModeFlags.MODE_TWO;
        }
    }

    /**
     * An engine result kept while frameBypass is on; resetSession destroys it.
     */
    public final class FrameRecord {
        IVideo.IResults results;
        long timestamp;
    }

    /**
     * Receives initPreface's outcome, NO_ERROR on success.
     */
    public interface InitListener {
        void onInit(FaceLiveness.InitializationError error);
    }

    public final class Metric {
        public double value;
    }

    /**
     * Session counters and timestamps in milliseconds, turned into durations and rates by
     * computeRates.
     */
    public final class Statistics {
        long startTime;
        long endTime;
        public float duration;
        long compliantStart;
        long compliantEnd;
        public float compliantDuration;
        long brightStart;
        long brightEnd;
        public float brightDuration;
        public int frameCount;
        public int sentFrameCount;
        public int returnedFrameCount;
        public int brightFrameCount;
        public int compliantFrameCount;
        public float frameRate;
        public float processedFrameRate;
        public float brightFrameRate;
        public float compliantFrameRate;
        private float sentFrameRate;

        Statistics() {
            this.reset();
        }

        /**
         * Zeroes counters, times and most rates; resetSession then sets startTime.
         */
        public final void reset() {
            this.startTime = 0L;
            this.endTime = 0L;
            this.duration = 0.0F;
            this.compliantStart = 0L;
            this.compliantEnd = 0L;
            this.compliantDuration = 0.0F;
            this.brightStart = 0L;
            this.brightEnd = 0L;
            this.brightDuration = 0.0F;
            this.frameCount = 0;
            this.returnedFrameCount = 0;
            this.brightFrameCount = 0;
            this.sentFrameCount = 0;
            this.compliantFrameCount = 0;
            this.frameRate = 0.0F;
            this.processedFrameRate = 0.0F;
            this.brightFrameRate = 0.0F;
        }

        /**
         * Durations are in seconds. For example, 90 frames between startTime and endTime 3000 ms
         * apart give 3.0 s and 30 frames per second. A zero duration makes the float rates
         * infinite or NaN.
         */
        public final void computeRates() {
            this.duration = (float) (this.endTime - this.startTime) / 1000.0F;
            this.brightDuration = (float) (this.brightEnd - this.brightStart) / 1000.0F;
            this.compliantDuration = (float) (this.compliantEnd - this.compliantStart) / 1000.0F;
            this.frameRate = (float) this.frameCount / this.duration;
            this.compliantFrameRate = (float) this.compliantFrameCount / this.compliantDuration;
            this.sentFrameRate = (float) this.sentFrameCount / this.duration;
            this.processedFrameRate = (float) this.returnedFrameCount / this.duration;
            this.brightFrameRate = (float) this.brightFrameCount / this.brightDuration;
        }
    }
}
