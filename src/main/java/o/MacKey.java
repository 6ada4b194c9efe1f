/*
 * Abstract view of a keyed record. Subclasses supply a numeric code, a label and four int parts,
 * and the shared final methods derive values from them. category maps the code to a small number,
 * fingerprint packs lower and upper into one long, and toString builds a readable line from the
 * label, the gdprForgetMe and referrerArray values, and hex forms of tail and middle, ending with
 * text produced by decode at run time.
 */
package o;

import android.view.MotionEvent;
import android.view.ViewConfiguration;

@SuppressWarnings({"PMD.VariableNamingConventions", "PMD.ShortVariable",
        "PMD.CyclomaticComplexity"})
public abstract class MacKey {

    // salt, seed and mixer are the constants that decode mixes into every output character.
    private static char salt = 51537;
    private static long seed;
    private static int mixer;
    private static int stateOffset = 1;
    private static int stateIndex;

    public abstract Mcc mcc();

    public abstract int code();

    public abstract Logger logger();

    public abstract GdprForgetMe gdprForgetMe();

    public abstract int tail();

    public abstract int middle();

    public abstract int upper();

    public abstract int lower();

    public abstract ReferrerArray referrerArray();

    public abstract String label();

    // Maps codes 100 through 600 in steps of 100 to categories 2 through 7, and 800 to 9. A code
    // that matches no check gives 0.
    final int category() {
        int code = code();
        if (code == 100) {
            return 2;
        }
        if (code == 200) {
            return 3;
        }
        if (code == 300) {
            stateIndex = (stateOffset + 55) % 128;
            return 4;
        }
        if (code == 400) {
            return 5;
        }
        if (code == 500) {
            return 6;
        }
        if (code == 600) {
            return 7;
        }
        int counter = stateOffset + 41;
        stateIndex = counter % 128;
        if (counter % 2 == 0 ? code == 700 : code == 4549) {
            return 8;
        }
        if (code == 800) {
            return 9;
        }
        int next = stateIndex + 11;
        stateOffset = next % 128;
        if (next % 2 != 0 ? code == 900 : code == 1316) {
            return 10;
        }
        return 0;
    }

    final long fingerprint() {
        long j;
        int counter = stateIndex + 37;
        stateOffset = counter % 128;
        if (counter % 2 == 0) {
            j = (((long) lower()) & 4294967295L) % ((((long) upper()) & 4294967295L) >>> 106);
        } else {
            // The 4294967295L mask stops a negative int from sign-extending, so lower fills the
            // low 32 bits and upper the high 32 bits. For example, lower = -1 and upper = 1 give
            // 0x1FFFFFFFF.
            j = (((long) lower()) & 4294967295L) | ((((long) upper()) & 4294967295L) << 32);
        }
        int next = stateOffset + 21;
        stateIndex = next % 128;
        if (next % 2 != 0) {
            // lança NullPointerException
            int length = ((Object[]) null).length;
        }
        return j;
    }

    @Override
    public String toString() {
        // toHexString adds no padding, so the two parts are simply joined. For example, tail 1 and
        // middle 171 give "1ab" after "0x".
        String result = new StringBuilder(label()).append(" (").append(gdprForgetMe()).append(", mac: 0x").
                append(Integer.toHexString(tail())).append(Integer.toHexString(middle())).append(referrerArray()).
                append(decode(new char[0], new char[0], (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 37630),
                        1886208651 - MotionEvent.axisFromString(""), new char[0]).intern()).toString();
        int counter = stateIndex + 5;
        stateOffset = counter % 128;
        if (counter % 2 == 0) {
            // lança NullPointerException
            int length = ((Object[]) null).length;
        }
        return result;
    }

    private static String decode(char[] input, char[] key, char keyMask, int keyShift, char[] state) {
        // Works on clones, so changing the first key character and the third state character does
        // not alter the arrays the caller passed in.
        char[] keyCopy = key.clone();
        char[] stateCopy = state.clone();
        keyCopy[0] = (char) (keyMask ^ keyCopy[0]);
        stateCopy[2] += (char) keyShift;
        int length = input.length;
        char[] output = new char[length];
        int index = 0;
        while (index < length) {
            int counter = stateOffset + 61;
            stateIndex = counter % 128;
            if (counter % 2 != 0) {
                KeyStream.advance(keyCopy, stateCopy, index);
                output[index] = (char) (int) (((input[index] | keyCopy[index >>> 2 >> 3]) % seed ^ mixer) % salt);
                index += 73;
            } else {
                KeyStream.advance(keyCopy, stateCopy, index);
                // Each character is XORed with one of four key characters picked by (index + 3) %
                // 4, after KeyStream.advance has updated the copies, and with seed, mixer and
                // salt.
                output[index] = (char) (int) (input[index] ^ keyCopy[(index + 3) % 4] ^ seed ^ mixer ^ salt);
                index++;
            }
        }
        String result = new String(output);
        int next = stateIndex + 111;
        stateOffset = next % 128;
        if (next % 2 == 0) {
            // lança NullPointerException
            int size = ((Object[]) null).length;
        }
        return result;
    }
}
