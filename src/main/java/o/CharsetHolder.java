/*
 * Holds shared Charset constants for UTF-8 and US-ASCII, plus one whose name is produced when the
 * class loads by a char-pair decipher keyed by four static chars. The static block must call Key()
 * before decode, because decode passes those keys to CharPairCipher. decode also advances the
 * sequence and lastSequence counters modulo 128.
 */
package o;

import android.view.ViewConfiguration;

import java.nio.charset.Charset;

public final class CharsetHolder {
    private static char key1;
    private static char key2;
    private static int sequence = 1;
    private static char key3;
    private static int lastSequence;
    private static char key4;
    public static final Charset DECODED_CHARSET;
    public static final Charset US_ASCII;
    public static final Charset UTF_8;

    static {
        // Must run first, because decode below reads key1 to key4.
        Key();
        UTF_8 = Charset.forName("UTF-8");
        US_ASCII = Charset.forName("US-ASCII");
        // The length argument is the tap timeout shifted right 16 bits plus 10, and the deciphered
        // name is interned before the charset lookup.
        DECODED_CHARSET = Charset.forName(decode(new char[0], (ViewConfiguration.getTapTimeout() >> 16) + 10).intern());
        int step = sequence + 61;
        lastSequence = step % 128;
        int parity = step % 2;
    }

    private static String decode(char[] chars, int length) {
        int step = lastSequence + 95;
        sequence = step % 128;
        char[] result;
        char[] pair;
        int index;
        // The parity of the step picks the start index: an odd step starts at 0, and an even step
        // starts at 1 with a four-slot pair buffer.
        if ((step % 2 == 0 ? 12 : 54) != 12) {
            result = new char[chars.length];
            pair = new char[2];
            index = 0;
        } else {
            result = new char[chars.length];
            pair = new char[4];
            index = 1;
        }
        int nextStep = sequence + 89;
        lastSequence = nextStep % 128;
        int parity = nextStep % 2;
        // Characters are deciphered two at a time
        while ((index < chars.length ? 72 : 27) != 27) {
            pair[0] = chars[index];
            int next = index + 1;
            pair[1] = chars[next];
            try {
                // Deciphers the two chars in place in pair, then copies them back to the same two
                // positions in result.
                CharPairCipher.decrypt(pair, key2, key4, key1, key3);
                result[index] = pair[0];
                result[next] = pair[1];
                index += 2;
            } catch (Exception e) {
                throw e;
            }
        }
        // Keeps only the first length chars, so a length greater than chars.length makes the
        // String constructor throw.
        return new String(result, 0, length);
    }

    static void Key() {
        key1 = '\u34f5';
        key2 = '\u5f67';
        key3 = '\ud9d2';
        key4 = '\uc0f3';
    }
}
