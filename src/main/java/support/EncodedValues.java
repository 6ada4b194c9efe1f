/*
 * Builds a list of five strings. For each one, decode() takes a slice of the static char table and
 * a parameter array, and the result is interned. decode() runs up to four stages in fixed order: a
 * flag-driven expansion, a rotation, a reversal and a per-character offset. Several branches
 * depend on the parity of the shared static counters lastState and sequence, which decode() keeps
 * updating, so the outcome of a call depends on the calls made before it.
 */
package support;

import java.util.ArrayList;

public class EncodedValues {

    /**
     * Every update is a positive sum taken modulo 128, so both counters stay within 0 to 127.
     */
    private static int lastState = 1;
    private static char[] table = {};

    private static int sequence;

    public static ArrayList<String> getValues() {
        ArrayList<String> values = new ArrayList<>();
        values.add(decode(new byte[]{}, false, new int[]{}).intern());
        values.add(decode(new byte[]{}, false, new int[]{}).intern());
        values.add(decode(new byte[]{}, true, new int[]{}).intern());
        values.add(decode(new byte[]{}, false, new int[]{}).intern());
        values.add(decode(null, true, new int[]{}).intern());
        // Runs after the five decodes and leaves sequence at lastState plus 87 modulo 128, for
        // example 88 when lastState is 1.
        sequence = (lastState + 87) % 128;
        return values;
    }

    // Decodes a slice of the table: bit expansion, rotation, reversal and offset.
    private static String decode(byte[] flags, boolean reverse, int[] params) {
        int index = 0;
        // params needs at least four entries. Offset and length pick the table slice, a positive
        // delta turns on the last stage, and a positive rotation turns on the rotation stage.
        int offset = params[0];
        int length = params[1];
        int delta = params[2];
        int rotation = params[3];
        char[] chars = new char[length];
        System.arraycopy(table, offset, chars, 0, length);
        // A null flag array skips this stage. Otherwise each output char is the input doubled,
        // plus 1 when the flag test passes, minus the previous output char. For example, inputs 3
        // then 5, both passing, give 3*2+1-0 = 7 and then 5*2+1-7 = 4.
        if (flags != null) {
            char[] decoded = new char[length];
            char previous = 0;
            for (int i = 0; i < length; i++) {
                int state = lastState + 119;
                sequence = state % 128;
                // An odd lastState+119 makes flag 0 the match; an even sum makes flag 1 the match.
                if (state % 2 != 0 ? flags[i] == 0 : flags[i] == 1) {
                    lastState = (sequence + 81) % 128;
                    decoded[i] = (char) ((chars[i] << 1) + 1 - previous);
                } else {
                    decoded[i] = (char) ((chars[i] << 1) - previous);
                }
                previous = decoded[i];
            }
            chars = decoded;
        }
        if (rotation > 0) {
            int parity;
            try {
                int state = lastState + 67;
                sequence = state % 128;
                parity = state % 2;
            } catch (Exception e) {
                throw e;
            }
            if (parity != 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                System.arraycopy(copy, 0, chars, length % rotation, rotation);
                System.arraycopy(copy, rotation, chars, 0, length >>> rotation);
            } else {
                char[] copy = new char[length];
                try {
                    System.arraycopy(chars, 0, copy, 0, length);
                    // A left rotation by rotation places. For example, ABCDE with rotation 2
                    // copies AB to positions 3 and 4 and CDE to positions 0 to 2, which gives
                    // CDEAB.
                    int remaining = length - rotation;
                    System.arraycopy(copy, 0, chars, remaining, rotation);
                    System.arraycopy(copy, rotation, chars, 0, remaining);
                } catch (Exception e2) {
                    throw e2;
                }
            }
        }
        if (reverse) {
            int state = lastState + 45;
            sequence = state % 128;
            if (state % 2 != 0) {
            }
            // Writes the slice back to front, so abc becomes cba.
            char[] reversed = new char[length];
            int i = 0;
            while (i < length) {
                reversed[i] = chars[length - i - 1];
                i++;
                sequence = (lastState + 3) % 128;
            }
            lastState = (sequence + 63) % 128;
            chars = reversed;
        }
        if (delta > 0) {
            // The start index is 1 when sequence+105 is even and 0 otherwise.
            int state = sequence + 105;
            lastState = state % 128;
            if (state % 2 == 0) {
                index = 1;
            }
            while (index < length) {
                // sequence does not change inside this loop, so every pass takes the same branch.
                // The passes either subtract params[2] from each char in turn, or multiply one
                // char by params[3] and jump 115 places. The compound char assignment wraps
                // results modulo 65536.
                int step = sequence + 51;
                lastState = step % 128;
                if (step % 2 == 0) {
                    chars[index] *= params[3];
                    index += 115;
                    continue;
                }
                chars[index] -= params[2];
                index++;
            }
        }
        return new String(chars);
    }
}
