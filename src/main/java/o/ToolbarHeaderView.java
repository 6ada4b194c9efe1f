/*
 * Base toolbar fragment, extended by ToolbarFragment. tag() returns a string built by decode, and
 * getLevel() returns Level.THIRD unconditionally. Both rewrite the shared static flowSeed and
 * flowState counters.
 */
package o;

import android.text.TextUtils;

public class ToolbarHeaderView extends TaggedFragment {
    // Opaque-predicate counters: flowSeed stays odd and flowState even, so the guarded branches never run.
    private static int flowSeed = 1;
    private static final String AVAILABLE_LIMIT = null;
    private static long key = -8984865922045173401L;
    private static int flowState = 0;

    @Override
    public String tag() {
        flowState = (flowSeed + 19) % 128;
        // TextUtils.lastIndexOf finds no '0' in an empty string and returns -1, so decode receives
        // 8707.
        String intern = decode(new char[0], 8706 - TextUtils.lastIndexOf("", '0')).intern();
        int i = flowState + 97;
        flowSeed = i % 128;
        if (i % 2 == 0) {
            ((ToolbarHeaderView) null).hashCode();
        }
        return intern;
    }

    @Override
    public Level getLevel() {
        flowState = (flowSeed + 107) % 128;
        Level level = Level.THIRD;
        flowSeed = (flowState + 121) % 128;
        return level;
    }

    // Decodes an obfuscated string constant.
    private static String decode(char[] cArr, int i) {
        flowSeed = (flowState + 39) % 128;
        char[] cArr2 = new char[cArr.length];
        for (int i2 = 0; i2 < cArr.length; i2++) {
            // Each char is XORed with its index times i and with key, cut to 16 bits. Index 0
            // therefore gets key alone, and index 1 gets i ^ key.
            cArr2[i2] = (char) (cArr[i2] ^ i2 * i ^ key);
        }
        String str = new String(cArr2);
        int i3 = flowState + 109;
        flowSeed = i3 % 128;
        if (i3 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return str;
    }
}
