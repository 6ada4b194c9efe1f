/*
 * Builds the Intent that starts the embedded barcode CaptureActivity and reads its result back.
 * Callers set formats and extras through the chained setters, may call adjustDimensions() so
 * one-dimensional formats get a wide scan area sized from the display, then call createIntent();
 * parseActivityResult() turns the returned Intent into an Easing. Extras wait in a map until
 * createIntent() copies them onto the Intent, so later setter calls do not change an Intent
 * already made.
 */
package o;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Display;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.journeyapps.barcodescanner.CaptureActivity;

public class ScanIntentBuilder {

    private Collection<String> desiredFormats = null;

    /**
     * Only ITF counts as one-dimensional here, so adjustDimensions() resizes the scan area only
     * when ITF is among the desired formats.
     */
    public static final Collection<String> ONE_D_FORMATS = listOf("ITF");

    private final Activity activity;
    private final Map<String, Object> extras = new HashMap<>(3);

    public ScanIntentBuilder(final Activity activity) {
        this.activity = activity;
    }

    public final ScanIntentBuilder addExtra(final String key, final Object value) {
        this.extras.put(key, value);
        return this;
    }

    public final ScanIntentBuilder setDesiredDimensions(final int width, final int height) {
        this.addExtra("SCAN_WIDTH", width);
        this.addExtra("SCAN_HEIGHT", height);
        return this;
    }

    /**
     * Swaps the sides so width is the longer one in either orientation, then asks for 90% of it
     * and three quarters of the shorter side capped at 400. Example: a 1080x1920 display becomes
     * 1920 by 1080, giving width 1728 and height min(810, 400) = 400.
     */
    public void setDimensionsFromDisplay() {

        final Display dis = this.activity.getWindowManager().getDefaultDisplay();
        int width = dis.getWidth();
        int height = dis.getHeight();
        if (height > width) {
            int tmp = width;
            width = height;
            height = tmp;
        }
        this.setDesiredDimensions(9 * width / 10, Math.min(3 * height / 4, 400));
    }

    /**
     * True if any element appears in ONE_D_FORMATS; an empty collection gives false.
     */
    public static boolean containsOneDFormat(final Collection<String> formats) {
        boolean containsOneD = false;

        for (String format : formats) {
            if (ScanIntentBuilder.ONE_D_FORMATS.contains(format)) {
                containsOneD = true;
            }
        }

        return containsOneD;
    }


    public ScanIntentBuilder adjustDimensions() {
        if (this.desiredFormats != null) {
            if (ScanIntentBuilder.containsOneDFormat(this.desiredFormats)) {
                this.setDimensionsFromDisplay();
            }
        }
        return this;
    }

    public ScanIntentBuilder setDesiredFormats(final Collection<String> formats) {
        this.desiredFormats = formats;
        return this;
    }

    public Intent createIntent(final Activity act) {

        // Targets the embedded scanner's capture activity, which reads the SCAN extras below.
        final Intent intent = new Intent(act, CaptureActivity.class);
        intent.setAction("com.google.zxing.client.android.SCAN");

        // Formats go out as one comma-joined string, e.g. ["ITF", "QR_CODE"] becomes
        // "ITF,QR_CODE"; with no formats set the extra is left out.
        if (this.desiredFormats != null) {

            final StringBuilder joinedByComma = new StringBuilder();
            for (String s : this.desiredFormats) {
                if (joinedByComma.length() > 0) {
                    joinedByComma.append(',');
                }

                joinedByComma.append(s);
            }

            intent.putExtra("SCAN_FORMATS", joinedByComma.toString());
        }

        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);

        // Extras go on last, so an addExtra entry with the key SCAN_FORMATS replaces the joined
        // string.
        this.attachExtras(intent);

        return intent;
    }

    /**
     * Returns null when requestCode is not 49374, an empty Easing for any result code other than
     * RESULT_OK, and otherwise an Easing filled from the SCAN_RESULT extras.
     */
    public static Easing parseActivityResult(int requestCode, int resultCode, Intent intent) {

        if (requestCode == 49374) {

            if (resultCode == Activity.RESULT_OK) {

                final String contents = intent.getStringExtra("SCAN_RESULT");
                final String formatName = intent.getStringExtra("SCAN_RESULT_FORMAT");
                final byte[] rawBytes = intent.getByteArrayExtra("SCAN_RESULT_BYTES");
                final int intentOrientation = intent.getIntExtra("SCAN_RESULT_ORIENTATION", Integer.MIN_VALUE);
                // Integer.MIN_VALUE marks a missing orientation and becomes null.
                final Integer orientation = intentOrientation == Integer.MIN_VALUE ? null : intentOrientation;
                final String errorCorrectionLevel = intent.getStringExtra("SCAN_RESULT_ERROR_CORRECTION_LEVEL");
                return new Easing(contents, formatName, rawBytes, orientation, errorCorrectionLevel);
            }

            return new Easing();
        }

        return null;
    }

    private static List<String> listOf(final String... vals) {
        return Collections.unmodifiableList(Arrays.asList(vals));
    }

    /**
     * Integer, Long, Boolean, Double, Float and Bundle values keep their type; any other value is
     * stored as its toString() string.
     */
    private void attachExtras(final Intent intent) {

        for (Map.Entry<String, Object> entry : this.extras.entrySet()) {

            final String key = entry.getKey();
            final Object value = entry.getValue();

            if (value instanceof Integer) {
                intent.putExtra(key, (Integer) value);
            } else if (value instanceof Long) {
                intent.putExtra(key, (Long) value);
            } else if (value instanceof Boolean) {
                intent.putExtra(key, (Boolean) value);
            } else if (value instanceof Double) {
                intent.putExtra(key, (Double) value);
            } else if (value instanceof Float) {
                intent.putExtra(key, (Float) value);
            } else if (value instanceof Bundle) {
                intent.putExtra(key, (Bundle) value);
            } else {
                intent.putExtra(key, value.toString());
            }
        }
    }

}
