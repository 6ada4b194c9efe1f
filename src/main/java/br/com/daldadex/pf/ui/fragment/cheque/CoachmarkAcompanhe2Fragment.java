/*
 * Defines a fragment whose tag string is rebuilt at runtime by decode from static tables and
 * offsets set up in the static initializer. Every method advances the shared static counters
 * stateIndex and stateCounter by a fixed step modulo 128, and these counters pick the branches the
 * methods take. The screen name and operation keys are returned as null.
 */
package br.com.daldadex.pf.ui.fragment.cheque;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.util.List;

import common.BaseFragment;

public class CoachmarkAcompanhe2Fragment extends BaseFragment {
    // Counters that drive the branch checks spread through this class.
    private static int stateCounter;
    private static int lengthOffset;
    private static short[] shortTable;
    private static int charOffset;
    private static int indexOffset;
    private static byte[] byteTable;
    /**
     * tag() does not read this constant; it builds its result through decode instead.
     */
    public static final String TAG_NAME = "CoachmarkAcompanhe2Fragment";
    private static int stateIndex;

    static {
        stateIndex = 1;
        // The tables must be set before any call to decode, and the static block runs before any
        // instance method can reach tag().
        initDecodeTables();
        // Taking the sum modulo 128 keeps each counter in the range 0 to 127.
        int i = stateCounter + 13;
        stateIndex = i % 128;
        int i2 = i % 2;
    }

    @Override
    public String tag() {
        int i = stateIndex + 85;
        stateCounter = i % 128;
        int i2 = i % 2;
        // Each argument is derived from a platform call on an empty string combined with a
        // constant, and decode then applies the offsets set in initDecodeTables.
        String decode = decode(925947337 - KeyEvent.keyCodeFromString(""), KeyEvent.keyCodeFromString("") - 71, (short) ((ViewConfiguration.getPressedStateDuration() >> 16) - 10), (byte) (-1 - TextUtils.indexOf("", '0')), 1669142485 - TextUtils.indexOf("", '0', 0));
        String intern = decode.intern();
        int i3 = stateIndex + 57;
        stateCounter = i3 % 128;
        if (i3 % 2 != 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        return intern;
    }

    // Rebuilds a string from the byte table (or the short table when no byte table is set).
    private static String decode(int start, int lengthKey, short delta, byte mask, int firstChar) {
        StringBuilder sb = new StringBuilder();
        // A sum of -1, for example lengthKey -99 plus lengthOffset 98, means the length is read
        // from the table entry at start instead.
        int count = lengthKey + lengthOffset;
        boolean fromTable = count == -1;
        if (fromTable) {
            if (byteTable != null) {
                int i5 = stateCounter + 3;
                stateIndex = i5 % 128;
                int i6 = i5 % 2;
                // The cast to byte wraps the sum into the range -128 to 127.
                count = (byte) (byteTable[indexOffset + start] + lengthOffset);
                int i7 = stateIndex + 35;
                stateCounter = i7 % 128;
                int i8 = i7 % 2;
            } else {
                count = (short) (shortTable[indexOffset + start] + lengthOffset);
            }
        }
        // A count of zero or less returns an empty string.
        if (count > 0) {
            // Reading starts at the far end of the segment and moves backward, shifted one place
            // to skip the length entry when that entry came from the table.
            int position = start + count - 2 + indexOffset + (fromTable ? 1 : 0);
            char c = (char) (firstChar + charOffset);
            sb.append(c);
            for (int index = 1; index < count; index++) {
                short value;
                if (byteTable != null) {
                    value = (byte) (byteTable[position] + delta);
                } else {
                    value = (short) (shortTable[position] + delta);
                }
                position--;
                // Each further character is the previous one plus (entry XOR mask), and char
                // arithmetic wraps modulo 65536.
                c += value ^ mask;
                sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * Because byteTable gets a non-null array here, decode reads byteTable and never falls back to
     * shortTable.
     */
    static void initDecodeTables() {
        charOffset = -1669142419;
        lengthOffset = 98;
        byteTable = new byte[]{};
        indexOffset = -925947337;
    }

    void afterViews() {
        int i = stateIndex + 101;
        stateCounter = i % 128;
        if (!(i % 2 == 0)) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public String gaScreenName() {
        int i = stateIndex + 41;
        stateCounter = i % 128;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return null;
    }

    @Override
    public List<String> getOpKeys() {
        int i = stateCounter + 43;
        stateIndex = i % 128;
        int i2 = i % 2;
        int i3 = stateCounter + 47;
        stateIndex = i3 % 128;
        if (i3 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return null;
    }
}
