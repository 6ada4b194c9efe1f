/*
 * Formats float values with a DecimalFormat whose pattern is built once in the constructor: a
 * fixed grouping prefix followed by text appended on each pass of a loop that runs once per
 * requested digit. The appended pieces come from decode, which maps an array through the static
 * table and key, reading it from its last element back. counter and offset are static, so every
 * instance shares them; the constructor, decode and getFormattedValue each advance them modulo
 * 128, and the parity of these steps picks which branch runs.
 */
package br.com.daldadex.widgets.graphicalfriedcake.charts.utils;

import android.os.SystemClock;
import android.view.KeyEvent;

import java.text.DecimalFormat;

public class DefaultValueFormatter implements ValueFormatter{

    private static int counter = 0;
    private static int offset = 1;
    private static char[] table = {'\u0128', '\u012a'};
    private static boolean useArrayPath = true;
    private static boolean enabled = true;
    private static int key = 250;
    /**
     * Set once by the constructor and only read by getFormattedValue.
     */
    private DecimalFormat mFormat;

    /**
     * Constructor, builds the format pattern from the given number of digits.
     *
     * @param digits the number of digits used to build the pattern.
     */
    public DefaultValueFormatter(int digits) {
        StringBuffer b = new StringBuffer();
        int i = 0;
        // The loop ends as soon as i is no longer below digits, so digits of 0 or less gives the
        // bare pattern "###,###,###,##0" with an empty suffix.
        while (true) {
            if ((i < digits ? 49 : 43) != 49) {
                String reformattedStr = b.toString();
                mFormat = new DecimalFormat("###,###,###,##0" + reformattedStr);
                return;
            }
            int step = offset + 13;
            counter = step % 128;
            // When step is even, the extra piece in this block is appended only while i is 0; on
            // later passes the block is left early and only the piece below is added.
            appendFirst: {
                if (step % 2 != 0) {
                    int length = ((Object[]) null).length;
                    int marker = i == 0 ? 31 : 19;
                    if (marker != 31) {
                        break appendFirst;
                    }
                } else if ((i == 0 ? 1 : 0) == 0) {
                    break appendFirst;
                }
                int nextStep = counter + 85;
                offset = nextStep % 128;
                int parity = nextStep % 2;
                b.append(decode(new byte[]{-127}, null, null, KeyEvent.keyCodeFromString("") + 127).intern());
            }
            byte[] encoded = {-126};
            // elapsedRealtime counts from boot, so the sign term below is normally 1 and the shift
            // passed to decode is 127.
            long elapsedRealtime = SystemClock.elapsedRealtime();
            b.append(decode(encoded, null, null,
                    128 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)).intern());
            i++;
        }
    }

    @Override
    public String getFormattedValue(float value) {
        // The counter and offset updates here do not touch the result; the output depends only on
        // mFormat and the value.
        int i = counter + 91;
        offset = i % 128;
        int parity = i % 2;
        String formatted = mFormat.format(value);
        int i2 = counter + 99;
        offset = i2 % 128;
        int parity2 = i2 % 2;
        return formatted;
    }

    /**
     * Reads the chosen array from its last element to its first, using each element plus or minus
     * shift as an index into table and then combining the looked-up char with key. Each index must
     * fall within table's two entries, or the lookup throws. The bytes path runs while enabled;
     * otherwise useArrayPath chooses between the chars and ints paths.
     */
    private static String decode(byte[] bytes, char[] chars, int[] ints, int shift) {
        int step = offset + 33;
        counter = step % 128;
        int parity = step % 2;
        int index = 0;
        char[] source;
        int keyValue;
        bytePath: {
            if (parity != 0) {
                source = table;
                keyValue = key;
                boolean isEnabled = enabled;
                ((DefaultValueFormatter) null).superHashCode();
                if (!isEnabled) {
                    break bytePath;
                }
            } else {
                source = table;
                keyValue = key;
                if (!enabled) {
                    break bytePath;
                }
            }
            int length = bytes.length;
            char[] result = new char[length];
            int position = 0;
            while ((position < length ? 0 : 1) != 1) {
                int loopStep = offset + 47;
                counter = loopStep % 128;
                int loopParity = loopStep % 2;
                if (loopParity != 0) {
                    result[position] = (char) (source[bytes[length + 0 << position] - shift] * keyValue);
                    position += 11;
                    continue;
                }
                // Each step writes one char and moves one position, so result has the same length
                // as bytes, in reverse order.
                result[position] = (char) (source[bytes[length - 1 - position] + shift] - keyValue);
                position++;
            }
            return new String(result);
        }
        if (useArrayPath) {
            int length = chars.length;
            char[] result = new char[length];
            for (; index < length; index++) {
                int loopStep = counter + 77;
                offset = loopStep % 128;
                int loopParity = loopStep % 2;
                result[index] = (char) (source[chars[length - 1 - index] - shift] - keyValue);
            }
            return new String(result);
        }
        int length = ints.length;
        char[] result = new char[length];
        int startStep = counter + 59;
        offset = startStep % 128;
        int startParity = startStep % 2;
        int position = 0;
        while ((position < length ? 8 : 66) != 66) {
            int loopStep = offset + 15;
            counter = loopStep % 128;
            int loopParity = loopStep % 2 != 0 ? 1 : 0;
            if (loopParity != 1) {
                result[position] = (char) (source[ints[length - 1 - position] - shift] - keyValue);
                position++;
            } else {
                result[position] = (char) (source[ints[length - 1 >> position] << shift] << keyValue);
                position += 5;
            }
            int afterStep = offset + 47;
            counter = afterStep % 128;
            int afterParity = afterStep % 2;
        }
        String decoded = new String(result);
        int endStep = offset + 99;
        counter = endStep % 128;
        if (endStep % 2 != 0) {
            int unused = 89 / 0;
            return decoded;
        }
        return decoded;
    }

    /**
     * Returns the hashCode inherited from Object for this instance.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
