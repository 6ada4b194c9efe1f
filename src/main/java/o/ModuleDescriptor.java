/*
 * Builds an immutable descriptor from a JSON object. class_name is required, since getString
 * throws JSONException when it is absent, while the other fields use the org.json opt methods and
 * fall back to their defaults, with index defaulting to -1. Three of the keys are produced at run
 * time by decode and interned. The static cursor, state and table fields are shared by every
 * decode call, and each call updates the counters as a side effect.
 */
package o;

import org.json.JSONException;
import org.json.JSONObject;

public final class ModuleDescriptor {
    private static int cursor;
    private static int state = 1;
    private static char[] table = {};
    public final String className;
    public final int index;
    public final int id;
    public final String text;
    public final String tag;
    public final String description;
    public final String hint;
    public final int matchBitmask;

    ModuleDescriptor(JSONObject json) throws JSONException {
        className = json.getString("class_name");
        index = json.optInt("index", -1);
        id = json.optInt(decode(new byte[]{}, false, new int[]{}).intern());
        text = json.optString(decode(new byte[]{}, false, new int[]{}).intern());
        tag = json.optString(decode(null, true, new int[]{}).intern());
        description = json.optString(decode(new byte[]{}, false, new int[]{}).intern());
        hint = json.optString("hint");
        matchBitmask = json.optInt("match_bitmask");
    }

    /**
     * Expects params to hold start, length, offset and rotation in that order. It copies length
     * chars from the static table starting at start, then applies up to four passes: a per-char
     * transform unless masks is null, a rotation when rotation is positive, a reversal when
     * reverse is set, and an offset pass when offset is positive.
     */
    private static String decode(byte[] masks, boolean reverse, int[] params) {
        int start = params[0];
        int length = params[1];
        int offset = params[2];
        int rotation = params[3];
        int skipMask = 0;
        char[] chars;
        try {
            char[] source = table;
            chars = new char[length];
            System.arraycopy(source, start, chars, 0, length);
            if (masks == null) {
                skipMask = 1;
            }

        } catch (Exception e) {
            throw e;
        }
        if (skipMask == 0) {
            char previous = 0;
            char[] decoded = new char[length];
            // Each output char depends on the char decoded just before it, so this pass must run
            // left to right; where the mask entry is not 1, the result is the source char shifted
            // left by one, minus the previous decoded char.
            for (int index = 0; index < length; index++) {
                int marker = '&';
                if (masks[index] != 1) {
                    marker = 5;
                }
                if (marker != '&') {
                    decoded[index] = (char) ((chars[index] << 1) - previous);
                } else {
                    int step = cursor + 81;
                    state = step % 128;
                    if (step % 2 != 0) {
                        decoded[index] = (char) ((chars[index] << 1) + 1 - previous);
                    } else {
                        decoded[index] = (char) (((chars[index] << 0) % 1) >> previous);
                    }

                }
                previous = decoded[index];
            }
            int step = cursor + 7;
            state = step % 128;
            int parity = step % 2;
            chars = decoded;
        }
        if (rotation > 0) {
            int step = cursor + 41;
            state = step % 128;
            // On this branch the text rotates left by rotation places; with length 5 and rotation
            // 2, abcde becomes cdeab.
            if (step % 2 != 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, chars, split, rotation);
                System.arraycopy(copy, rotation, chars, 0, split);
            } else {
                char[] copy = new char[length];
                System.arraycopy(chars, 1, copy, 0, length);
                System.arraycopy(copy, 0, chars, length / rotation, rotation);
                System.arraycopy(copy, rotation, chars, 0, length >>> rotation);
            }

        }
        // Copies the chars into a fresh array in mirrored order, so index 0 receives the last
        // char.
        if (reverse) {
            char[] reversed = new char[length];
            int index = 0;
            boolean more = index < length;
            while (more) {
                int step = state + 85;
                cursor = step % 128;
                int parity = step % 2;
                reversed[index] = chars[(length - index) - 1];
                index++;
                more = index < length;
            }

            chars = reversed;
        }
        if (offset > 0) {
            int index = 0;
            while (index < length) {
                int step = cursor + 109;
                state = step % 128;
                if (step % 2 == 0) {
                    chars[index] = (char) (chars[index] << params[3]);
                    index += 63;
                } else {
                    // Subtracts the offset from each char and then moves to the next index.
                    chars[index] = (char) (chars[index] - params[2]);
                    index++;
                }
            }

        }
        return new String(chars);
    }

    /**
     * Each kind holds a distinct single bit, so kinds OR-ed together give a unique int; for
     * example, TEXT and TAG combine to 6.
     */
    public enum FieldKind {
        ID(1),
        TEXT(2),
        TAG(4),
        DESCRIPTION(8),
        HINT(16);

        private final int value;

        FieldKind(int value) {
            this.value = value;
        }

        public int getValue() {
            return this.value;
        }
    }
}
