/*
 * Logs a warning when images with format -1, which the warning text ties to Bitmap input, keep
 * arriving. It records the elapsed-realtime time of the last five such images. It warns when all
 * five fall within 5000 ms, at most once every five seconds. Images with any other format return
 * at once and leave the state unchanged.
 */
package o;

import android.os.SystemClock;

import com.google.android.gms.common.internal.GmsLogger;
import com.google.android.gms.common.internal.Preconditions;
import com.google.mlkit.vision.common.InputImage;

import java.util.LinkedList;
import java.util.concurrent.TimeUnit;

public class StreamingFormatChecker {

    private static final GmsLogger LOGGER = new GmsLogger("StreamingFormatChecker", "");

    private final LinkedList<Long> timestamps = new LinkedList<>();

    /**
     * -1 means no warning has been logged yet, so the first full window may warn at once.
     */
    private long lastWarningTime = -1L;

    public void checkFormat(InputImage inputImage) {
        if (inputImage.getFormat() != -1) {
            return;
        }

        long now = SystemClock.elapsedRealtime();

        timestamps.add(now);

        // Dropping the oldest entry keeps the window at no more than five timestamps.
        if (timestamps.size() > 5) {
            timestamps.removeFirst();
        }

        // Example: images at 0, 1000, 2000, 3000 and 4000 ms give a span of 4000 < 5000, so the
        // checker warns at 4000. The next warning can come no earlier than 9000.
        boolean shouldWarn =
                timestamps.size() == 5
                        && now - Preconditions.checkNotNull(timestamps.peekFirst()) < 5000L
                        && (lastWarningTime == -1L
                        || now - lastWarningTime >= TimeUnit.SECONDS.toMillis(5L));

        if (shouldWarn) {
            lastWarningTime = now;
            LOGGER.w(
                    "StreamingFormatChecker",
                    "ML Kit has detected that you seem to pass camera frames to the detector as a Bitmap object. "
                            + "This is inefficient. Please use YUV_420_888 format for camera2 API or NV21 format for "
                            + "(legacy) camera API and directly pass down the byte array to ML Kit.");
        }
    }
}
