/*
 * Converts char arrays to byte arrays in three ways (low byte per char, UTF-8 via Bouncy Castle,
 * and big-endian UTF-16) and holds two byte arrays plus an int mode for subclasses. Subclasses
 * turn an integer key, optionally with a variant, into Bouncy Castle CipherParameters. The static
 * converters work without an instance, and each returns an empty array for null input.
 */
package support;

import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.util.Strings;

public abstract class CharEncoder {
    protected int mode;
    protected byte[] firstBytes;
    protected byte[] secondBytes;

    protected CharEncoder() {
    }

    public static byte[] charsToBytes(char[] chars) {
        byte[] bytes;
        int n;
        if (chars != null) {
            bytes = new byte[chars.length];
            n = 0;
            while (n != bytes.length) {
                bytes[n] = (byte) chars[n];
                ++n;
            }
            return bytes;
        }
        return new byte[0];
    }

    public static byte[] charsToPackedBytes(char[] chars) {
        if (chars != null) {
            return Strings.toUTF8ByteArray(chars);
        }
        return new byte[0];
    }

    // Two bytes per char, big-endian; the extra trailing pair stays zero as a terminator.
    public static byte[] charsToUtf16Be(char[] chars) {
        byte[] bytes;
        int n;
        // An empty array returns an empty result with no terminator pair; a one-char array {'A'}
        // gives 00 41 00 00.
        if (chars != null && chars.length > 0) {
            bytes = new byte[2 * (1 + chars.length)];
            n = 0;
            while (n != chars.length) {
                bytes[2 * n] = (byte) (chars[n] >>> 8);
                bytes[2 * n + 1] = (byte) chars[n];
                ++n;
            }
            return bytes;
        }
        return new byte[0];
    }

    /**
     * Stores the given array references as they are, without cloning them.
     */
    public void setState(byte[] firstBytes, byte[] secondBytes, int mode) {
        this.firstBytes = firstBytes;
        this.secondBytes = secondBytes;
        this.mode = mode;
    }

    public abstract CipherParameters select(int key);

    public abstract CipherParameters select(int key, int variant);
}
