/*
 * Builds uppercase initials from a name-like string. The input is split on a separator produced by
 * decodeWith. The result is either the first letters of the first and last pieces, or an
 * uppercased prefix of a single piece. decodeWith unpacks ints into chars and runs them through
 * CharBlockCipher. The static counters stateA and stateB are advanced modulo 128 on most calls,
 * and their parity chooses between branches.
 */
package app;

import android.view.ViewConfiguration;
import o.CharBlockCipher;

public class Initials {
    /**
     * Counters stay within 0..127 after each update, and whether a value is even or odd decides
     * which branch runs.
     */
    private static int stateA = 1;
    private static int stateB;
    /**
     * Key handed to CharBlockCipher; decodeWith passes a clone, so the cipher works on a fresh
     * array rather than on this field.
     */
    private static int[] keyTable = new int[]{};

    public static String getInitials(String s) {
        int i = stateA + 5;
        stateB = i % 128;
        String initials = "";
        String[] split;
        if (i % 2 != 0) {
            split = s.split(decodeWith(new int[]{739271082, 1725221535}, 1 >>> ViewConfiguration.getLongPressTimeout() * 126)
                    .intern());
        } else {
            split = s.split(decodeWith(new int[]{739271082, 1725221535}, 1 - (ViewConfiguration.getLongPressTimeout() >> 16))
                    .intern());
        }
        if (split.length == 0) {
            stateA = (stateB + 125) % 128;
            return "";
        }
        String substring = split[0];
        // With two or more pieces the middle ones are ignored: a split giving ["ana", "de",
        // "souza"] returns "AS". An empty first piece adds nothing, so the result can be a single
        // letter.
        if (split.length > 1) {
            stateA = (stateB + 103) % 128;
            if (substring.length() > 0) {
                initials = "" + Character.toUpperCase(substring.charAt(0));
                stateB = (stateA + 123) % 128;
            }
            String substring2 = split[split.length - 1];
            return substring2.length() > 0 ? initials + Character.toUpperCase(substring2.charAt(0)) : initials;
        }
        // A single piece is passed to toUpperPrefix unless it is empty, in which case the result
        // is the empty string.
        if (split.length == 1) {
            int i2 = stateB + 39;
            stateA = i2 % 128;
            if (i2 % 2 == 0) {
                Object obj = null;
                obj.hashCode();
            }
            if (substring.length() <= 0) {
                return "";
            }
            return toUpperPrefix(substring);
        }
        return "";
    }

    /**
     * Returns the first two chars uppercased when the length test passes, otherwise the whole
     * string uppercased; which length test applies depends on the counter's parity.
     */
    private static String toUpperPrefix(String s) {
        int i = stateB + 69;
        stateA = i % 128;
        if (i % 2 == 0 ? s.length() != 0 : s.length() != 1) {
            String prefix = s.substring(0, 2).toUpperCase();
            stateB = (stateA + 1) % 128;
            return prefix;
        }
        return s.toUpperCase();
    }

    // Unpacks each int pair into four chars and runs them through the block cipher.
    private static String decodeWith(int[] iArr, int i) {
        stateA = (stateB + 113) % 128;
        char[] cArr = new char[4];
        char[] cArr2 = new char[iArr.length << 1];
        int[] key = keyTable.clone();
        stateA = (stateB + 45) % 128;
        for (int i2 = 0; i2 < iArr.length; i2 += 2) {
            stateA = (stateB + 91) % 128;
            // For each int the high 16 bits become the first char and the low 16 bits the second.
            cArr[0] = (char) (iArr[i2] >> 16);
            cArr[1] = (char) iArr[i2];
            int i3 = i2 + 1;
            cArr[2] = (char) (iArr[i3] >> 16);
            cArr[3] = (char) iArr[i3];
            CharBlockCipher.process(cArr, key, false);
            int offset = i2 << 1;
            cArr2[offset] = cArr[0];
            cArr2[offset + 1] = cArr[1];
            cArr2[offset + 2] = cArr[2];
            cArr2[offset + 3] = cArr[3];
            stateB = (stateA + 69) % 128;
        }
        // The second argument is how many of the 2 * iArr.length decoded chars are kept; it must
        // lie in that range or the String constructor throws.
        return new String(cArr2, 0, i);
    }
}
