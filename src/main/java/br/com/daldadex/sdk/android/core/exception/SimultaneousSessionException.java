/*
 * Unchecked exception whose message is built once, at construction, by passing a character array
 * through decode and interning the resulting string. decode shifts every character, then can
 * rotate the array left and reverse it.
 */
package br.com.daldadex.sdk.android.core.exception;

import android.view.KeyEvent;
import android.view.ViewConfiguration;

public class SimultaneousSessionException extends RuntimeException {
    private static int keyOffset = 146;
    private static int seed = 1;
    private static int counter;

    public SimultaneousSessionException() {
        super(decode(new char[]{}, (ViewConfiguration.getDoubleTapTimeout() >> 16) + 244,
                KeyEvent.keyCodeFromString("") + 108, KeyEvent.keyCodeFromString("") + 86, false).intern());
    }

    /**
     * Decodes an obfuscated message: shifts each character, rotates the result and optionally reverses it.
     */
    private static String decode(char[] encoded, int shift, int length, int rotation, boolean reversed) {
        char[] chars = new char[length];
        int index = 0;
        // Each output char is encoded[i] plus shift minus keyOffset in char arithmetic, so results
        // wrap modulo 65536; encoded must hold at least length chars.
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (encoded[i] + shift);
            chars[i] -= keyOffset;
        }
        // Runs only for a positive rotation and rotates left by that count, for example length 5
        // and rotation 2 turn abcde into cdeab.
        if ((rotation > 0 ? 69 : 49) == 69) {
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            int split = length - rotation;
            System.arraycopy(copy, 0, chars, split, rotation);
            System.arraycopy(copy, rotation, chars, 0, split);
        }
        // Runs only when reversed is true, mirroring the array so the last character comes first.
        if ((reversed ? 33 : 17) != 17) {
            int next = seed + 125;
            counter = next % 128;
            int parity = next % 2;
            char[] reversedChars = new char[length];
            for (; index < length; index++) {
                reversedChars[index] = chars[length - index - 1];
            }
            try {
                int step = seed + 41;
                counter = step % 128;
                int stepParity = step % 2;
                chars = reversedChars;
            } catch (Exception e) {
                throw e;
            }
        }
        return new String(chars);
    }
}
