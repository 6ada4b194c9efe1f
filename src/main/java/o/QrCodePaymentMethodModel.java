/*
 * Receives the result of a SpassFingerprint identify request and reports it to a
 * QrCodeDebitOriginAccountModel. Status 0 becomes an AUTHENTICATED result, and every other status
 * is mapped to a QrCodeDestinationModel value, logged and delivered through onError as an
 * exception. The ready, started and completed notifications are ignored, so onFinished is the only
 * path that reaches the callback.
 */
package o;

import com.samsung.android.sdk.pass.SpassFingerprint;

public class QrCodePaymentMethodModel implements SpassFingerprint.IdentifyListener {
    // Encoded characters of the log tag
    private static char[] encodedChars = {};
    /**
     * Used only to fetch the poor-quality guide text when status 12 arrives, and may be null.
     */
    private final SpassFingerprint fingerprint;
    private final QrCodeDebitOriginAccountModel callback;
    public QrCodePaymentMethodModel(QrCodeDebitOriginAccountModel callback,
                                    SpassFingerprint fingerprint) {
        this.callback = callback;
        this.fingerprint = fingerprint;
    }
    @Override
    public void onFinished(int status) {
        if (!(status == 0)) {
            handleResult(status);
        } else {
            callback.onResult(QrCodeDebitAndCreditModel.AUTHENTICATED);
        }
    }

    /**
     * Status 12 carries the sensor's guide text as the exception message instead of the type name,
     * and any code not listed becomes UNEXPECTED.
     */
    private void handleResult(int status) {
        // SpassFingerprint status codes
        switch (status) {
            case 51:
                notifyFailure(QrCodeDestinationModel.STATUS_OPERATION_DENIED);
                break;
            case 7:
                notifyFailure(QrCodeDestinationModel.STATUS_SENSOR_ERROR);
                break;
            case 4:
                notifyFailure(QrCodeDestinationModel.STATUS_TIMEOUT);
                break;
            case 12:
                notifyFailure(QrCodeDestinationModel.STATUS_QUALITY_FAILED,
                        fingerprint == null ? null : fingerprint.getGuideForPoorQuality());
                break;
            case 13:
                notifyFailure(QrCodeDestinationModel.STATUS_USER_CANCELLED_BY_TOUCH_OUTSIDE);
                break;
            case 8:
                notifyFailure(QrCodeDestinationModel.STATUS_USER_CANCELLED);
                break;
            case 16:
                notifyFailure(QrCodeDestinationModel.STATUS_AUTHENTIFICATION_FAILED);
                break;
            case 9:
                notifyFailure(QrCodeDestinationModel.STATUS_BUTTON_PRESSED);
                break;
            default:
                notifyFailure(QrCodeDestinationModel.UNEXPECTED);
                break;
        }
    }

    /**
     * Writes a debug log whose tag is built by decode and then interned.
     */
    private void log(String message) {
        android.util.Log.d(decode(new byte[]{}, false,
                new int[]{}).intern(), message);
    }

    private void notifyFailure(QrCodeDestinationModel type) {
        log(type.toString());
        callback.onError(new br.com.daldadex.sdk.android.fingerprintcore.ItauFingerprintException(type.toString()));
    }

    /**
     * Logs the type but builds the exception from details alone, so the type name is not part of
     * this exception; details is null when the fingerprint field is null.
     */
    private void notifyFailure(QrCodeDestinationModel type, String details) {
        log(type.toString());
        callback.onError(new
                br.com.daldadex.sdk.android.fingerprintcore.ItauFingerprintException(details));
    }

    // Decodes a string from encodedChars: offset, length, shift and rotation come from params
    private static String decode(byte[] bits, boolean reverse, int[] params) {
        int offset = params[0];
        int length = params[1];
        int shift = params[2];
        int rotation = params[3];
        char[] chars = new char[length];
        System.arraycopy(encodedChars, offset, chars, 0, length);
        // When bits is given, each output char is twice the input char, plus one where the bit is
        // 1, minus the previous output char, so each result depends on all the earlier ones.
        if (bits != null) {
            char[] decoded = new char[length];
            char previous = '\0';
            for (int index = 0; index < length; index++) {
                if (bits[index] == 1) {
                    decoded[index] = (char) ((chars[index] << 1) + 1 - previous);
                } else {
                    decoded[index] = (char) ((chars[index] << 1) - previous);
                }
                previous = decoded[index];
            }
            chars = decoded;
        }
        // Rotates left by rotation places: with length 5 and rotation 2, chars abcde become cdeab.
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            int split = length - rotation;
            System.arraycopy(copy, 0, chars, split, rotation);
            System.arraycopy(copy, rotation, chars, 0, split);
        }
        if (reverse) {
            char[] reversed = new char[length];
            for (int index = 0; index < length; index++) {
                reversed[index] = chars[length - index - 1];
            }
            chars = reversed;
        }
        if (shift > 0) {
            for (int index = 0; index < length; index++) {
                chars[index] -= params[2];
            }
        }
        return new String(chars);
    }

    @Override
    public void onReady() {
        // do nothing
    }

    @Override
    public void onStarted() {
        // do nothing
    }

    @Override
    public void onCompleted() {
        // do nothing
    }
}
