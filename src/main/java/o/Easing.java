package o;

/**
 * Result of a SCAN activity, as ScanIntentBuilder.parseActivityResult reads it from the result
 * intent; the empty form stands for a scan that was not completed.
 */
public final class Easing {
    private final String contents;
    private final String formatName;
    private final byte[] rawBytes;
    private final Integer orientation;
    private final String errorCorrectionLevel;

    Easing() {
        this(null, null, null, null, null);
    }

    Easing(String contents, String formatName, byte[] rawBytes, Integer orientation, String errorCorrectionLevel) {
        this.contents = contents;
        this.formatName = formatName;
        this.rawBytes = rawBytes;
        this.orientation = orientation;
        this.errorCorrectionLevel = errorCorrectionLevel;
    }
}
