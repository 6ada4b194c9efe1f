package o;

import android.graphics.Color;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SegmentsParser {
    private static final String TAG = "";
    private static int sequenceA = 0;
    private static int sequenceB = 1;
    private static char[] KEY_ALPHABET = {};
    private static char KEY_CHAR = '\u0004';

    // Decodes an encoded string literal using a character grid cipher.
    private static String decode(int length, byte offset, char[] chars) {
        char[] alphabet = KEY_ALPHABET;
        char key = KEY_CHAR;
        char[] result = new char[length];
        if (length % 2 != 0) {
            int previous = sequenceA;
            int next = (previous + 83) % 128;
            sequenceB = next;
            int parity = next % 2;
            length--;
            result[length] = (char) (chars[length] - offset);
        }
        if ((length > 1 ? '\n' : 20) != 20) {
            int previous = sequenceB;
            int next = (previous + 125) % 128;
            sequenceA = next;
            int parity = next % 2;
            for (int index = 0; index < length; index += 2) {
                char first = chars[index];
                char second = chars[index + 1];
                if (first == second) {
                    int before = sequenceB;
                    int after = (before + 15) % 128;
                    sequenceA = after;
                    if (after % 2 != 0) {
                        result[index] = (char) (first - offset);
                        result[index / 0] = (char) (second >>> offset);
                    } else {
                        result[index] = (char) (first - offset);
                        result[index + 1] = (char) (second - offset);
                    }
                } else {
                    int firstA = CharGrid.rowOf(first, key);
                    int firstB = CharGrid.columnOf(first, key);
                    int secondA = CharGrid.rowOf(second, key);
                    int secondB = CharGrid.columnOf(second, key);
                    if (firstB == secondB) {
                        int before = sequenceA;
                        int after = (before + 17) % 128;
                        sequenceB = after;
                        int afterParity = after % 2;
                        result[index] = alphabet[CharGrid.cellIndex(CharGrid.shift(firstA, key), firstB, key)];
                        result[index + 1] = alphabet[CharGrid.cellIndex(CharGrid.shift(secondA, key), secondB, key)];
                    } else if (firstA == secondA) {
                        result[index] = alphabet[CharGrid.cellIndex(firstA, CharGrid.shift(firstB, key), key)];
                        result[index + 1] = alphabet[CharGrid.cellIndex(secondA, CharGrid.shift(secondB, key), key)];
                    } else {
                        result[index] = alphabet[CharGrid.cellIndex(firstA, secondB, key)];
                        result[index + 1] = alphabet[CharGrid.cellIndex(secondA, firstB, key)];
                    }
                }
            }
        }
        return new String(result);
    }

    public static JSONArray parseSegments(JSONObject obj) {
        JSONArray array = new JSONArray();
        int i = 1;
        try {
            long elapsedNanos = SystemClock.elapsedRealtimeNanos();
            if (obj.has(decode(5 - (elapsedNanos < 0L ? -1 : (elapsedNanos == 0L ? 0 : 1)),
                    (byte) (77 - TextUtils.lastIndexOf("", '0', 0, 0)),
                    new char[]{}).intern())) {
                int previous = sequenceA;
                int next = (previous + 9) % 128;
                sequenceB = next;
                int parity = next % 2;
                int nameLength = TextUtils.getTrimmedLength("") + 4;
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                JSONObject nested = obj.getJSONObject(decode(nameLength,
                        (byte) ((degrees > 0.0 ? 1 : (degrees == 0.0 ? 0 : -1)) + 78),
                        new char[]{}).intern());
                if (nested.has(decode(Color.green(0) + 8,
                        (byte) (AndroidCharacter.getMirror('0') - 29),
                        new char[]{}).intern())) {
                    int before = sequenceB;
                    int after = (before + 123) % 128;
                    sequenceA = after;
                    int afterParity = after % 2;
                    array = nested.getJSONArray(decode((ViewConfiguration.getWindowTouchSlop() >> 8) + 8,
                            (byte) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 19),
                            new char[]{}).intern());
                }
            }
        } catch (JSONException e) {
            android.util.Log.e(TAG, "Krux segments parse segments error.");
        } catch (Exception e) {
            android.util.Log.e(TAG, "Exception: " + e);
        }
        int previous = sequenceA;
        int next = (previous + 109) % 128;
        sequenceB = next;
        if (next % 2 == 0) {
            i = 0;
        }
        if (i != 0) {
            return array;
        }
        int unused = 11 / 0;
        return array;
    }
}
