package o;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.HashSet;
import java.util.Set;

public class SearchSavingsAccount {
    private static int charOffset = 149;
    // Always odd; together with evenCounter it drives the branch checks below.
    private static int oddCounter = 1;
    // Always even.
    private static int evenCounter;
    private static int[] cipherKey = {};

    static Set<String> createSet() {
        HashSet<String> hashSet = new HashSet<>(320);
        String str = "";
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add("BB");
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(decode(new char[]{}, (ViewConfiguration.getTapTimeout() >> 16) + 223, 2 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), TextUtils.indexOf(str, str, 0) + 1, false).intern());
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(unpack(new int[]{1994230802, 1996734460}, (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 2).intern());
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add("EE");
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add("GG");
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(decode(new char[]{'\u0004', '\ufffc'}, 229 - KeyEvent.getDeadChar(0, 0), Long.signum(SystemClock.elapsedRealtimeNanos()) + 1, TextUtils.lastIndexOf(str, '0') + 3, true).intern());
        float complexValue = TypedValue.complexToFloat(0);
        hashSet.add(decode(new char[]{'\u0005', '\ufffc'}, 229 - (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1), 2 - (ViewConfiguration.getKeyRepeatDelay() >> 16), 1 - Color.green(0), false).intern());
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(unpack(new int[]{1390082633, -1242064513}, 2 - TextUtils.indexOf(str, str, 0)).intern());
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(decode(new char[]{}, (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 220, (ViewConfiguration.getWindowTouchSlop() >> 8) + 2, KeyEvent.getDeadChar(0, 0) + 1, false).intern());
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(unpack(new int[]{1423976510, -633755252}, (ViewConfiguration.getEdgeSlop() >> 16) + 2).intern());
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(decode(new char[]{}, Color.alpha(0) + 221, View.getDefaultSize(0, 0) + 2, 2 - View.combineMeasuredStates(0, 0), true).intern());
        hashSet.add(str);
        float pointLength = PointF.length(0.0F, 0.0F);
        hashSet.add(decode(new char[]{'\ufffb', '\u0005'}, 224 - ExpandableListView.getPackedPositionGroup(0L), 2 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1), (KeyEvent.getMaxKeyCode() >> 16) + 1, false).intern());
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(unpack(new int[]{-1420418980, 1079194055}, View.resolveSize(0, 0) + 2).intern());
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(unpack(new int[]{952116380, 1585307663}, 3 + ExpandableListView.getPackedPositionChild(0)).intern());
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add("TT");
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        hashSet.add(str);
        int nextCounter = oddCounter + 21;
        evenCounter = nextCounter % 128;
        // The sum is always even, so the null dereference below is never reached.
        if ((nextCounter % 2 != 0 ? 'B' : 0) != 'B') {
            return hashSet;
        }
        ((SearchSavingsAccount) null).hashCode();
        return hashSet;
    }

    // Shifts every char by the offset, rotates the result left and optionally reverses it.
    private static String decode(char[] encoded, int offset, int length, int rotation, boolean reverse) {
        char[] decoded = new char[length];
        int index = 0;
        while ((index < length ? 'K' : 'L') == 'K') {
            int state = evenCounter + 107;
            oddCounter = state % 128;
            if (state % 2 == 0) {
                decoded[index] = (char) (offset >> encoded[index]);
                decoded[index] += charOffset;
                index += 43;
            } else {
                decoded[index] = (char) (encoded[index] + offset);
                decoded[index] = (char) (decoded[index] - charOffset);
                index++;
            }
        }
        if (rotation > 0) {
            int state = evenCounter + 49;
            oddCounter = state % 128;
            int parity = state % 2;
            char[] copy = new char[length];
            System.arraycopy(decoded, 0, copy, 0, length);
            System.arraycopy(copy, 0, decoded, length - rotation, rotation);
            System.arraycopy(copy, rotation, decoded, 0, length - rotation);
            try {
                int next = oddCounter + 31;
                evenCounter = next % 128;
                int nextParity = next % 2;
            } catch (Exception e) {
                throw e;
            }
        }
        if ((reverse ? '\b' : 'X') != 'X') {
            char[] reversed = new char[length];
            int position = 0;
            while (true) {
                if ((position < length ? 28 : 'R') != 28) {
                    break;
                }
                reversed[position] = decoded[(length - position) - 1];
                position++;
            }
            decoded = reversed;
        }
        return new String(decoded);
    }

    // Splits each pair of ints into four chars, runs them through the cipher and keeps the first count chars.
    private static String unpack(int[] packed, int count) {
        char[] block;
        int[] key;
        int size;
        int index;
        int state = evenCounter + 95;
        oddCounter = state % 128;
        if ((state % 2 == 0 ? '`' : ']') != ']') {
            block = new char[5];
            size = packed.length - 0;
            key = cipherKey.clone();
            index = 1;
        } else {
            block = new char[4];
            size = packed.length << 1;
            key = cipherKey.clone();
            index = 0;
        }
        char[] result = new char[size];
        while ((index < packed.length ? 20 : 18) != 18) {
            int step = evenCounter + 61;
            oddCounter = step % 128;
            int parity = step % 2;
            block[0] = (char) (packed[index] >> 16);
            block[1] = (char) packed[index];
            block[2] = (char) (packed[index + 1] >> 16);
            block[3] = (char) packed[index + 1];
            BlockCipher.process(block, key, false);
            int position = index << 1;
            result[position] = block[0];
            result[position + 1] = block[1];
            result[position + 2] = block[2];
            result[position + 3] = block[3];
            index += 2;
        }
        return new String(result, 0, count);
    }
}
