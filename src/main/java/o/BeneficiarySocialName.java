/*
 * Gson maps the JSON keys "codigo" and "mensagem" onto two strings, which are returned by plain
 * getters and combined in toString. decode rebuilds literal text from charTable using a four-value
 * parameter array, an optional flag array and a reverse switch. toString wraps the two fields in
 * that text.
 */
package o;

import com.google.gson.annotations.SerializedName;

public class BeneficiarySocialName {
    // Counters driving the control-flow obfuscation branches.
    private static int flowState = 1;
    private static int flowIndex;
    /**
     * Source characters for decode; each call copies a slice of it beginning at params[0].
     */
    private static char[] charTable = {};

    @SerializedName("codigo")
    private String code;

    @SerializedName("mensagem")
    private String message;

    public String getCode() {
        int i = flowState + 91;
        flowIndex = i % 128;
        String str = this.code;
        int i2 = flowState + 57;
        flowIndex = i2 % 128;
        return str;
    }

    public String getMessage() {
        String str;
        int i = flowIndex + 53;
        flowState = i % 128;
        str = this.message;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        int i2 = flowState + 85;
        flowIndex = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 60 / 0;
        }
        return str;
    }

    @Override
    public String toString() {
        String str = decode(new byte[]{}, false, new int[]{}).intern() + this.code + "'"
                + decode(new byte[]{}, true, new int[]{}).intern()
                + this.message + "}";
        int i = flowState + 87;
        flowIndex = i % 128;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return str;
    }

    // Rebuilds an obfuscated string from the character table.
    private static String decode(byte[] flags, boolean reverse, int[] params) {
        int i = 0;
        // params holds start, length, offset and rotation in that order, so all four entries must
        // be present.
        int start = params[0];
        int length = params[1];
        int offset = params[2];
        int rotation = params[3];
        char[] table = charTable;
        char[] chars = new char[length];
        System.arraycopy(table, start, chars, 0, length);
        // Each unpacked char is twice the stored char minus the previously unpacked one, plus 1
        // when its flag is 1; stored 3 with previous 0 and flag 1 gives 7.
        if (flags != null) {
            char[] unpacked = new char[length];
            char previous = '\0';
            for (int j = 0; j < length; j++) {
                if (flags[j] != 1) {
                    unpacked[j] = (char) ((chars[j] << 1) - previous);
                    int step = flowIndex + 105;
                    flowState = step % 128;
                } else {
                    unpacked[j] = (char) ((chars[j] << 1) + 1 - previous);
                }
                previous = unpacked[j];
            }
            chars = unpacked;
        }
        // Rotates left by rotation places: with length 5 and rotation 2, split is 3, so "abcde"
        // becomes "cdeab".
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            int split = length - rotation;
            System.arraycopy(copy, 0, chars, split, rotation);
            System.arraycopy(copy, rotation, chars, 0, split);
        }
        // Reversal runs after rotation and before the offset step, and reordering these steps
        // changes the result.
        if (reverse) {
            char[] reversed = new char[length];
            for (int j = 0; j < length; j++) {
                int step = flowIndex + 1;
                flowState = step % 128;
                reversed[j] = chars[length - j - 1];
            }
            chars = reversed;
        }
        // The offset is subtracted from every character only when it is positive; zero or negative
        // offsets leave the chars unchanged.
        if (offset > 0) {
            while (i < length) {
                chars[i] -= params[2];
                i++;
                int step = flowIndex + 103;
                flowState = step % 128;
            }
        }
        return new String(chars);
    }
}
