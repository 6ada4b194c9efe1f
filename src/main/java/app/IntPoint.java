/*
 * An immutable pair of int coordinates with value equality on both coordinates and a hash of x XOR
 * y. toString joins x and y around a separator that decode builds at call time from packed ints
 * through CharBlockCipher, and closes with ")". The static counters sequence and cursor are shared
 * by every instance and rewritten by most methods, so calls on any point change them.
 */
package app;

import support.CharBlockCipher;
import android.text.TextUtils;

public class IntPoint {

    /**
     * Shared by all instances; each update takes a non-negative sum modulo 128, so the value stays
     * in 0..127.
     */
    private static int sequence = 1;
    private static int cursor = 0;
    /**
     * Key table for decode, which hands CharBlockCipher a clone so the shared array itself is
     * never passed out.
     */
    private static int[] keys = {};

    private final int x;
    private final int y;

    public IntPoint(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public final int getX() {
        cursor = (sequence + 61) % 128;
        int entryParity = cursor % 2;
        int result = x;
        sequence = (cursor + 105) % 128;
        int exitParity = sequence % 2;
        return result;
    }

    public final int getY() {
        sequence = (cursor + 123) % 128;
        int result = y;
        if (sequence % 2 != 0) {
            return result;
        }
        Object obj = null;
        try {
            obj.hashCode();
            return result;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public final String toString() {
        // The decoded separator is interned and placed between x and y, and ")" is appended after
        // y.
        String text = new StringBuilder().append(x).append(decode(new int[]{-316163627, -636447348}, -TextUtils.indexOf("", '0')).intern()).append(y).append(")").toString();
        cursor = (sequence + 77) % 128;
        int exitParity = cursor % 2;
        return text;
    }

    @Override
    public final boolean equals(Object obj) {
        // instanceof is false for null and for other types, so both return false before the cast.
        if (!(obj instanceof IntPoint ? true : false)) {
            return false;
        }
        IntPoint point = (IntPoint) obj;
        if (x == point.x ? true : false) {
            if (y == point.y) {
                cursor = (sequence + 79) % 128;
                int firstParity = cursor % 2;
                cursor = (sequence + 83) % 128;
                int secondParity = cursor % 2;
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        cursor = (sequence + 95) % 128;
        int entryParity = cursor % 2;
        // Symmetric points collide: (3,5) and (5,3) both hash to 6, and equals still tells them
        // apart.
        int hash = x ^ y;
        cursor = (sequence + 123) % 128;
        if (!(cursor % 2 != 0)) {
            return hash;
        } else {
            Object[] array = (Object[]) null;
            try {
                int length = array.length;
                return hash;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    // Decodes packed character blocks with a copy of the shared key table
    private static String decode(int[] encoded, int length) {
        sequence = (cursor + 107) % 128;
        int entryParity = sequence % 2;
        char[] block = new char[4];
        // Each int carries two chars, high 16 bits then low 16 bits, so the output holds twice as
        // many chars as there are ints.
        char[] chars = new char[(encoded.length << 1)];
        int[] key = keys.clone();
        int index = 0;
        try {
            cursor = (sequence + 57) % 128;
            int startParity = cursor % 2;
            // Each pass reads two ints and writes four chars, so encoded must have an even length
            // or encoded[index + 1] is out of bounds.
            while ((index < encoded.length ? true : false)) {
                cursor = (sequence + 89) % 128;
                int stepParity = cursor % 2;
                // For an int 0x00410042 the high half gives 0x0041 and the cast alone keeps the
                // low half 0x0042.
                block[0] = (char) (encoded[index] >> 16);
                block[1] = (char) encoded[index];
                block[2] = (char) (encoded[index + 1] >> 16);
                block[3] = (char) encoded[index + 1];
                CharBlockCipher.process(block, key, false);
                chars[index << 1] = block[0];
                chars[(index << 1) + 1] = block[1];
                chars[(index << 1) + 2] = block[2];
                chars[(index << 1) + 3] = block[3];
                index += 2;
                sequence = (cursor + 29) % 128;
                int endParity = sequence % 2;
            }
            // Only the first length chars are kept, so length must not exceed twice
            // encoded.length.
            return new String(chars, 0, length);
        } catch (Exception e) {
            throw e;
        }
    }
}
