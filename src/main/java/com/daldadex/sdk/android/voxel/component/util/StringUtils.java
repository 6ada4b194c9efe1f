/*
 * Derives upper-case initials from a name. The name is trimmed and split by a separator pattern
 * that decode rebuilds from the one-character table. The chosen letters are then upper-cased in
 * the default locale.
 */
package com.daldadex.sdk.android.voxel.component.util;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public final class StringUtils {

    private static final char[] table = {'Q'};

    private StringUtils() {
        /* no op (prevents instantiation) */
    }

    public static String extractInitials(final String name) {
        // A null name gives an empty string. A blank name trims to "", which splits into one empty
        // part, so the result is also empty.
        if (name == null) return "";
        // The pattern is rebuilt through decode on every call, and intern returns the pooled copy
        // of it.
        final List<String> splittedName = Arrays.asList(name.trim().split(decode(new byte[]{0}, true, new int[]{0, 1, 130, 0}).intern()));
        final String initials;
        // A single part gives its first two letters, several parts the first letters of the first and last ones
        if (splittedName.size() == 1) {
            initials = splittedName.get(0).length() > 2 ? splittedName.get(0).substring(0, 2) : splittedName.get(0);
        } else {
            // For example, a single five-letter part keeps its first two letters and a two-letter
            // part stays whole. An empty first or last part among several would make charAt(0)
            // throw.
            initials = "" + splittedName.get(0).charAt(0) + splittedName.get(splittedName.size() - 1).charAt(0);
        }
        return initials.toUpperCase(Locale.getDefault());
    }

    // Rebuilds a string stored in the character table.
    private static String decode(byte[] bits, boolean reverse, int[] params) {
        // Copies length chars from table starting at offset, then applies these steps in order:
        // the bit step (when bits is given), a left rotation, a reversal, and a subtraction of
        // shift from every char.
        final int offset = params[0];
        final int length = params[1];
        final int shift = params[2];
        final int rotation = params[3];
        char[] chars = new char[length];
        System.arraycopy(table, offset, chars, 0, length);
        if (bits != null) {
            char[] decoded = new char[length];
            char previous = 0;
            for (int i = 0; i < length; i++) {
                // Each output char depends on the one before it, so positions run left to right.
                // For example, a stored 3 with bit 1 after a previous 2 gives 3 * 2 + 1 - 2 = 5.
                if (bits[i] == 1) decoded[i] = (char) ((chars[i] << 1) + 1 - previous);
                else decoded[i] = (char) ((chars[i] << 1) - previous);
                previous = decoded[i];
            }
            chars = decoded;
        }

        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            // Left rotation by rotation places: with length 5 and rotation 2, abcde becomes cdeab.
            System.arraycopy(copy, 0, chars, length - rotation, rotation);
            System.arraycopy(copy, rotation, chars, 0, length - rotation);
        }
        if (reverse) {
            char[] reversed = new char[length];
            for (int i = 0; i < length; i++) reversed[i] = chars[length - i - 1];
            chars = reversed;
        }
        if (shift > 0) {
            for (int i = 0; i < length; i++) {
                // The subtraction is done on char, so a value smaller than shift wraps around
                // within 16 bits.
                chars[i] -= shift;
            }
        }
        return new String(chars);
    }

}
