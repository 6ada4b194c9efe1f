/*
 * Derives up to two uppercase initials from a full name. The trimmed name is split by a regular
 * expression that decodeChars builds from a byte array and the static decodeTable; two or more
 * parts yield the first characters of the first and last parts, one part yields at most its first
 * two characters. decodeChars reads and updates the static int fields, and the string it returns
 * depends on them.
 */
package com.daldadex.component.util;

import android.view.View;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public final class StringUtils {
    private static char[] decodeTable;
    private static boolean modeA = true;
    private static boolean modeB = true;
    private static int keyOffset = 116;
    private static int nextState = 1;
    private static int lastState = 0;

    static {
        decodeTable = new char[]{148};
    }

    private StringUtils() {
    }

    public static String extractInitials(String fullName) {
        // Null yields an empty string; an empty or blank name reaches the split as one empty part
        // and also yields an empty string.
        if (fullName == null) {
            int id = nextState + 103;
            lastState = id % 128;
            int parity = id % 2;
            return "";
        }
        // Surrounding whitespace is trimmed before splitting, so a leading space gives no empty
        // first part. The parts themselves are not trimmed.
        List<String> names = Arrays.asList(fullName.trim().split(decodeChars(new byte[]{(byte) -127}, null, null, 127 - View.resolveSize(0, 0)).intern()));
        String initials;
        // With parts [ana, maria, silva] the result is "as", uppercased to "AS"; middle parts are
        // ignored.
        if (names.size() != 1) {
            initials = "" + names.get(0).charAt(0) + names.get(names.size() - 1).charAt(0);
            int id = lastState + 51;
            nextState = id % 128;
            int parity = id % 2;
        } else {
            // A single part keeps up to two characters, e.g. "joao" gives "JO" and "li" stays
            // "LI".
            if (names.get(0).length() > 2) {
                initials = names.get(0).substring(0, 2);
            } else {
                initials = names.get(0);
            }
        }
        // Uppercasing follows the device's default locale rules.
        return initials.toUpperCase(Locale.getDefault());
    }

    /**
     * Builds a string by reading the given indices in reverse order and mapping them
     * through the decode table.
     */
    private static String decodeChars(byte[] bytes, char[] chars, int[] ints, int i) {
        char[] table = decodeTable;
        int keyOffset1 = keyOffset;
        boolean modeA1 = modeA;
        // modeA and modeB choose which array is read, so the other two arguments may be null; only
        // the chosen one is dereferenced.
        if (modeA1) {
            int id = nextState + 67;
            lastState = id % 128;
            char[] decoded = new char[bytes.length];
            // When nextState + 67 is odd the loop starts at 1, and position 0 keeps the char value
            // 0.
            int index = id % 2 != 0 ? 1 : 0;
            int id2 = lastState + 81;
            nextState = id2 % 128;
            int parity = id2 % 2;
            while (index < decoded.length) {
                // Each position reads the input from the end, adds i to form a table index, and
                // subtracts keyOffset from that entry; an index outside decodeTable throws
                // ArrayIndexOutOfBoundsException.
                decoded[index] = (char) (table[bytes[(bytes.length - 1) - index] + i] - keyOffset1);
                index++;
            }
            return new String(decoded);
        } else if (modeB) {
            int id3 = lastState + 81;
            nextState = id3 % 128;
            int parity = id3 % 2;
            char[] decoded = new char[chars.length];
            int index2 = 0;
            while (index2 < decoded.length) {
                // Same mapping over chars, except that i is subtracted from the value to form the
                // index.
                decoded[index2] = (char) (table[chars[(decoded.length - 1) - index2] - i] - keyOffset1);
                index2++;
            }
            return new String(decoded);
        } else {
            char[] decoded = new char[ints.length];
            int index3 = 0;
            while (index3 < decoded.length) {
                decoded[index3] = (char) (table[ints[(decoded.length - 1) - index3] - i] - keyOffset1);
                index3++;
            }
            return new String(decoded);
        }
    }
}
