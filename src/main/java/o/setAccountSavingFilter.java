/*
 * Wraps a Context and a payload. Creating one checks the context: a BaseActivity is stored in the
 * inherited activity field, and any other context causes a warning to be logged. The warning's tag
 * and message text come from getDecodeAndroidString, with the context's simple class name placed
 * between two of those strings. The static counters index and baseIndex are rewritten by every
 * method and shared by all instances, with no synchronization. Their parity decides one step of
 * getDecodeAndroidString.
 */
package o;

import android.content.Context;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.ViewConfiguration;

public final class setAccountSavingFilter extends ActivityHolder {
    private static int index = 0;
    private static int baseIndex = 1;
    private static int keyShift = 164;
    private Context context;
    private Object payload;

    private setAccountSavingFilter(Context context, Object payload) {
        this.context = context;
        this.payload = payload;
        init();
    }

    /**
     * The counter arithmetic never changes the result: both branches return the same new object.
     */
    public static setAccountSavingFilter create(Context context, Object payload) {
        setAccountSavingFilter obj = new setAccountSavingFilter(context, payload);
        index = (baseIndex + 27) % 128;
        if ((baseIndex + 27) % 2 != 0) {
            return obj;
        }
        return obj;
    }

    private void init() {
        int offset;
        // Only here is the activity field set; any other context leaves it untouched and falls
        // through to the warning.
        if (this.context instanceof br.com.daldadex.pf.ui.activity.BaseActivity) {
            offset = (baseIndex + 115) % 128;
            index = offset;
            activity = (br.com.daldadex.pf.ui.activity.BaseActivity) this.context;
            offset = (index + 79) % 128;
            baseIndex = offset;
            return;
        }
        // the context is not a BaseActivity: log a warning naming its class
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        // Each sign test reduces a platform value to -1, 0 or 1. That value is added to a constant
        // to form the shift argument passed to getDecodeAndroidString.
        int decodeAndroidL = degrees > 0.0d ? 1 : degrees == 0.0d ? 0 : -1;
        float minVolume = AudioTrack.getMinVolume();
        int decodeAndroidL2 = (minVolume > 0.0f ? 1 : minVolume == 0.0f ? 0 : -1) + 255;
        String decodeAndroidString1 = getDecodeAndroidString(new char[0], decodeAndroidL2, 20 - TextUtils.indexOf("", '0', 0, 0), 19 + decodeAndroidL, false).intern();
        // The warning message is the first string, then the class simple name, then the second
        // string, in that order.
        String nameClass = this.context.getClass().getSimpleName();
        degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        decodeAndroidL = degrees > 0.0d ? 1 : degrees == 0.0d ? 0 : -1;
        decodeAndroidL2 = 257 - decodeAndroidL;
        String decodeAndroidString2 = getDecodeAndroidString(new char[0], decodeAndroidL2, (ViewConfiguration.getScrollDefaultDelay() >> 16) + 50, (ViewConfiguration.getKeyRepeatDelay() >> 16) + 25, true).intern();
        long elapsed = SystemClock.elapsedRealtime();
        decodeAndroidL2 = elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1;
        // The tag comes from a third getDecodeAndroidString call whose inputs come from
        // elapsedRealtime and ViewConfiguration values.
        android.util.Log.w(getDecodeAndroidString(new char[0], decodeAndroidL2 + 265, (ViewConfiguration.getLongPressTimeout() >> 16) + 19, (ViewConfiguration.getWindowTouchSlop() >> 8) + 9, true).intern(), decodeAndroidString1 + nameClass + decodeAndroidString2);
        offset = (baseIndex + 91) % 128;
        index = offset;
    }

    /**
     * Builds a string in three steps: offset each character, optionally rotate, optionally
     * reverse. decodableData must hold at least byteLength characters. A positive shift must not
     * exceed byteLength, or the arraycopy calls throw.
     */
    private static String getDecodeAndroidString(char[] decodableData, int decodeValue, int byteLength, int shift, boolean shouldReBuild) {
        int i;
        char[] decodedData = new char[byteLength];
        for (i = 0; i < byteLength; i++) {
            // Each character is shifted by decodeValue minus keyShift, which is 164. For example,
            // a decodeValue of 264 raises every character by 100.
            decodedData[i] = (char) ((decodableData[i] + decodeValue) - keyShift);
        }
        if (shift > 0) {
            index = (baseIndex + 115) % 128;
            // rotate the characters left by shift positions
            char[] spareBytes = new char[byteLength];
            System.arraycopy(decodedData, 0, spareBytes, 0, byteLength);
            // Worked example: "abcde" with shift 2 gets "ab" copied to the tail and "cde" to the
            // head, giving "cdeab".
            System.arraycopy(spareBytes, 0, decodedData, byteLength - shift, shift);
            System.arraycopy(spareBytes, shift, decodedData, 0, byteLength - shift);
        }
        if (shouldReBuild) {
            i = baseIndex + 83;
            index = i % 128;
            char[] reverseBytes = new char[byteLength];
            // an odd counter leaves the first character unset
            for (i = i % 2 != 0 ? 1 : 0; i < byteLength; i++) {
                reverseBytes[i] = decodedData[(byteLength - i) - 1];
            }
            decodedData = reverseBytes;
        }
        char[] reverseBytes2 = decodedData;
        String intern = new String(reverseBytes2);
        index = (baseIndex + 41) % 128;
        return intern;
    }
}
