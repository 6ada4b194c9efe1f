/*
 * Static helpers for bytes and text: hex and Base64 conversion, charset encoding, and splitting or
 * joining byte arrays on a separator byte. The text helpers take their charset name and error
 * messages from unscramble, which rebuilds strings from the static character tables. Most methods
 * also advance the shared static counters branchCounter and branchState. Several then pick between
 * two branches by the parity of the updated value, so which unscramble arguments or Base64 flags
 * toBytes, bytesToString and base64Decode use depends on the calls made before.
 */
package o;

import android.util.Base64;
import br.com.daldadex.security.commons.exception.CommonSecurityException;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

public final class StringCodec {
    /**
     * Shared mutable counters that the static methods keep advancing modulo 128; their parity
     * selects between alternative branches.
     */
    private static int branchCounter = 1;
    private static int branchState = 0;
    /**
     * Character table read by unscramble; when it is null, unscramble reads encodedCharsWide
     * instead.
     */
    private static byte[] encodedChars = {};
    /**
     * Offsets that unscramble adds to its index argument, its first character and its length, in
     * that order.
     */
    private static int indexBase = -1312859321;
    private static int charBase = 232649054;
    private static int lengthBase = 9;
    private static short[] encodedCharsWide = null;

    public static byte[] hexToBytes(String hex) {
        StringBuilder sb = new StringBuilder();
        sb.append(unscramble(-7, 1312859321, (short) 0, -232649005, (byte) 32).intern());
        sb.append(hex);
        // toByteArray gives the minimal two's-complement form, so the array length depends on the
        // leading digits of the combined prefix-plus-hex string.
        byte[] parsed = new BigInteger(sb.toString(), 16).toByteArray();
        // The first byte of the parsed value is dropped
        int length = parsed.length - 1;
        byte[] result = new byte[length];
        System.arraycopy(parsed, 1, result, 0, length);
        int i = branchState + 83;
        branchCounter = i % 128;
        if (i % 2 == 0) {
            ((StringCodec) null).superHashCode();
        }
        return result;
    }

    public static String bytesToHex(byte[] bytes) {
        // Null input returns null instead of throwing.
        if ((bytes == null ? (char) 50 : 11) != 11) {
            branchState = (branchCounter + 121) % 128;
            int i = branchState + 55;
            branchCounter = i % 128;
            if (i % 2 == 0) {
                ((StringCodec) null).superHashCode();
            }
            return null;
        }
        StringBuilder sb = new StringBuilder();
        int index = 0;
        while (index < bytes.length) {
            // Masking with 15 after the unsigned shift strips the sign extension of negative
            // bytes: byte 0xA7 (-89) gives high nibble 10, written 'a', then low nibble 7, giving
            // "a7".
            int nibble = (bytes[index] >>> 4) & 15;
            int count = 0;
            // Runs twice per byte, high nibble first and then low nibble; count ends the loop
            // after the second append.
            while (true) {
                // Values 0-9 map to '0'-'9' (code 48 onward), and 10-15 map to lowercase 'a'-'f'
                // (code 97 onward).
                if (nibble >= 0 && nibble <= 9) {
                    sb.append((char) (nibble + 48));
                } else {
                    sb.append((char) ((nibble - 10) + 97));
                }
                nibble = bytes[index] & 15;
                if (count > 0) {
                    break;
                }
                count++;
            }
            int i = branchCounter + 83;
            branchState = i % 128;
            if (i % 2 != 0) {
                index += 22;
            } else {
                index++;
            }
        }
        return sb.toString();
    }

    public static List<byte[]> split(byte[] data, byte separator) {
        List<byte[]> parts = new ArrayList<>();
        ByteArrayOutputStream current = new ByteArrayOutputStream();
        // Each separator closes the current part, so adjacent separators yield an empty part and a
        // leading separator yields an empty first part; for example {1,0,0,2,0} split on 0 gives
        // {1}, {}, {2}.
        for (int i = 0; (i < data.length ? '\n' : 'U') != 'U'; i++) {
            int i2 = branchState;
            branchCounter = (i2 + 117) % 128;
            if (!(data[i] != separator)) {
                int i3 = i2 + 123;
                branchCounter = i3 % 128;
                if ((i3 % 2 == 0 ? 'N' : '!') == 'N') {
                    parts.add(current.toByteArray());
                    current.reset();
                    int i4 = 36 / 0;
                } else {
                    parts.add(current.toByteArray());
                    current.reset();
                }
                branchCounter = (branchState + 117) % 128;
            } else {
                current.write(data[i]);
            }
        }
        // Only a non-empty tail is added, so a trailing separator adds no empty part and empty
        // input gives an empty list.
        if (current.size() > 0) {
            parts.add(current.toByteArray());
        }
        return parts;
    }

    public static byte[] concat(byte[] bytes1, byte[] bytes2) {
        byte[] result;
        int i = branchCounter + 63;
        branchState = i % 128;
        // Both branches build the same array, bytes1 followed by bytes2.
        if (!(i % 2 != 0)) {
            result = new byte[(bytes1.length + bytes2.length)];
            System.arraycopy(bytes1, 0, result, 0, bytes1.length);
            System.arraycopy(bytes2, 0, result, bytes1.length, bytes2.length);
        } else {
            result = new byte[(bytes1.length + bytes2.length)];
            System.arraycopy(bytes1, 0, result, 0, bytes1.length);
            System.arraycopy(bytes2, 0, result, bytes1.length, bytes2.length);
        }
        int i2 = branchState + 113;
        branchCounter = i2 % 128;
        if (!(i2 % 2 == 0)) {
            return result;
        }
        int length = ((Object[]) null).length;
        return result;
    }

    public static byte[] join(List<byte[]> parts, byte separator) {
        ByteArrayOutputStream result = new ByteArrayOutputStream();
        for (int i = 0; i < parts.size(); i++) {
            branchCounter = (branchState + 55) % 128;
            try {
                result.write(parts.get(i));
                branchCounter = (branchState + 41) % 128;
                // The separator goes only between parts, never after the last: [{1},{},{2}] joined
                // with 0 gives {1,0,0,2}, while [{1},{}] gives {1,0}, which split turns back into
                // just [{1}].
                if (i < parts.size() - 1) {
                    int i2 = branchCounter + 25;
                    branchState = i2 % 128;
                    if (!(i2 % 2 != 0 ? false : true)) {
                        result.write(separator);
                        int length = 9 / 0;
                    } else {
                        result.write(separator);
                    }
                }
            } catch (IOException e) {
                unscramble(-8, 1312859322, (short) 0, -232649020, (byte) -87).intern();
                throw new CommonSecurityException(unscramble(16, 1312859322, (short) 0, -232648987, (byte) -112).intern());
            }
        }
        return result.toByteArray();
    }

    public static byte[] toBytes(String string) {
        int i = branchCounter + 79;
        branchState = i % 128;
        boolean odd = !(i % 2 == 0);
        try {
            // The charset name comes from unscramble, and the parity of the updated counter picks
            // which argument set builds it.
            String encoding = (!odd ? unscramble(-4, 1312859346, (short) 0, -232648937, (byte) -102) : unscramble(109, 1312859346, (short) 0, -232648937, (byte) 29)).intern();
            return string.getBytes(encoding);
        } catch (java.io.UnsupportedEncodingException e) {
            unscramble(-8, 1312859322, (short) 0, -232649020, (byte) -87).intern();
            throw new br.com.daldadex.security.commons.exception.UnsupportedEncodingException(unscramble(13, 1312859350, (short) 0, -232648986, (byte) -16).intern());
        }
    }

    public static String bytesToString(byte[] bytes) {
        int i = branchCounter + 13;
        branchState = i % 128;
        // Delegates to the two-argument overload with a charset name from unscramble; counter
        // parity chooses the argument set.
        String string = bytesToString(bytes, (!(i % 2 != 0) ? unscramble(-4, 1312859346, (short) 0, -232648937, (byte) -102) : unscramble(54, 1312859346, (short) 1, -232648937, (byte) 47)).intern());
        int i2 = branchState + 25;
        branchCounter = i2 % 128;
        return string;
    }

    public static String bytesToString(byte[] bytes, String encoding) {
        branchCounter = (branchState + 95) % 128;
        // A null encoding falls back to the platform default charset.
        if (encoding == null) {
            return new String(bytes);
        }
        try {
            String str = new String(bytes, encoding);
            branchState = (branchCounter + 111) % 128;
            return str;
        } catch (java.io.UnsupportedEncodingException e) {
            unscramble(-8, 1312859322, (short) 0, -232649020, (byte) -87).intern();
            throw new br.com.daldadex.security.commons.exception.UnsupportedEncodingException(unscramble(13, 1312859350, (short) 0, -232648986, (byte) -16).intern());
        }
    }

    public static byte[] base64Decode(String string) {
        int i = branchCounter + 107;
        branchState = i % 128;
        // Android Base64 flags: 2 is NO_WRAP, 3 is NO_WRAP plus NO_PADDING; counter parity chooses
        // which is passed.
        return i % 2 != 0 ? Base64.decode(string, 3) : Base64.decode(string, 2);
    }

    /**
     * mode is passed straight through as the Android Base64 flags.
     */
    public static byte[] base64Decode(byte[] bytes, int mode) {
        branchCounter = (branchState + 19) % 128;
        byte[] decode = Base64.decode(bytes, mode);
        branchCounter = (branchState + 7) % 128;
        return decode;
    }

    public static String encodeString(String values) {
        branchState = (branchCounter + 33) % 128;
        // Encodes the text with the charset chosen in toBytes, then Base64 with NO_WRAP so the
        // result has no line breaks.
        String base64Encode = base64Encode(toBytes(values), 2);
        int i = branchState + 67;
        branchCounter = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return base64Encode;
    }

    public static String encodeBytes(byte[] values) {
        branchState = (branchCounter + 45) % 128;
        String base64Encode = base64Encode(values, 2);
        branchCounter = (branchState + 73) % 128;
        return base64Encode;
    }

    public static String base64Encode(byte[] values, int mode) {
        int i = branchCounter + 33;
        branchState = i % 128;
        boolean odd = i % 2 != 0;
        // Base64.encode returns ASCII bytes, which bytesToString turns into a String with the
        // charset it chooses.
        String encoded = bytesToString(Base64.encode(values, mode));
        if (odd) {
            int length = 57 / 0;
        }
        return encoded;
    }

    // Rebuilds a string from the encoded character tables
    private static String unscramble(int offset, int data1, short data2, int data3, byte data4) {
        StringBuilder sb = new StringBuilder();
        // The length lengthBase + offset is used directly unless it equals -1; in that case it is
        // read from the table at indexBase + data1, and marker shifts the start index by one.
        int length = lengthBase + offset;
        int marker = length == -1 ? 1 : 0;
        if ((marker != 0 ? '\r' : 'K') != 'K') {
            if (encodedChars == null) {
                length = (short) (encodedCharsWide[indexBase + data1] + lengthBase);
            } else {
                length = (byte) (encodedChars[indexBase + data1] + lengthBase);
            }
        }
        // A length of zero or less returns an empty string.
        if (length > 0) {
            branchCounter = (branchState + 89) % 128;
            int index = data1 + length - 2 + indexBase + marker;
            // The first character is data3 + charBase; each later one adds (table entry + data2)
            // XOR data4 to the previous character, while index walks backward through the table.
            char c = (char) (data3 + charBase);
            sb.append(c);
            for (int position = 1; position < length; position++) {
                int state = branchState;
                branchCounter = (state + 23) % 128;
                if (encodedChars != null) {
                    c += (byte) (encodedChars[index] + data2) ^ data4;
                } else {
                    c += (short) (encodedCharsWide[index] + data2) ^ data4;
                    state += 125;
                    branchCounter = state % 128;
                }
                index--;
                sb.append(c);
            }
        }
        String result = sb.toString();
        branchCounter = (branchState + 59) % 128;
        return result;
    }

    /**
     * Returns Object's identity hash code, bypassing any override.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
