/*
 * Coachmark fragment whose only output is a tag string built by decodeString from the static
 * decodeKeys table; gaScreenName and getOpKeys return null, and afterViews only updates counters.
 * The static initializer fills decodeKeys when the class loads, so the table is set before tag can
 * run.
 */
package br.com.daldadex.pf.ui.fragment.cheque;

import android.graphics.ImageFormat;

import java.util.List;

import support.CharBlockCipher;
import common.BaseFragment;

public class CoachmarkAcompanhe1Fragment extends BaseFragment {

    private static int counterB;
    private static int counterA = 1;
    private static int[] decodeKeys;

    /**
     * Public constant for callers; tag() does not return it but builds its value through
     * decodeString.
     */
    public static final String TAG_NAME = "CoachmarkAcompanhe1Fragment";

    @Override
    public String tag() {
        int c = counterB;
        counterA = (33 + c) % 128;
        if ((c + 33) % 2 != 0) {
            return decodeString(new int[]{}, 26 - ImageFormat.getBitsPerPixel(0)).intern();
        } else {
            return decodeString(new int[]{}, 119 % ImageFormat.getBitsPerPixel(1)).intern();
        }
    }

    // Decodes pairs of ints into characters with a copy of the key table
    private static String decodeString(int[] ints, int length) {
        // Each int gives two characters, its high 16 bits and then its low 16 bits. Groups of four
        // characters go through CharBlockCipher.process with decrypt false, and the output keeps
        // the first length characters.
        int c = counterB;
        counterA = (15 + c) % 128;
        char[] chars = new char[4];
        char[] characters = new char[ints.length << 1];
        // Works on a clone, so changes CharBlockCipher makes to the key never reach the shared
        // static table.
        int[] key = decodeKeys.clone();
        for (int i = 0; i < ints.length; i += 2) {
            c = counterA;
            counterB = (111 + c) % 128;
            chars[0] = (char) (ints[i] >> 16);
            chars[1] = (char) ints[i];
            chars[2] = (char) (ints[i + 1] >> 16);
            chars[3] = (char) ints[i + 1];
            CharBlockCipher.process(chars, key, false);
            characters[i << 1] = chars[0];
            characters[(i << 1) + 1] = chars[1];
            characters[(i << 1) + 2] = chars[2];
            characters[(i << 1) + 3] = chars[3];
        }
        // Throws StringIndexOutOfBoundsException if length exceeds twice the input length.
        String str = new String(characters, 0, length);
        counterA = (105 + counterB) % 128;
        if ((counterB + 105) % 2 != 0) {
            return str;
        }
        Object obj = null;
        obj.hashCode();
        return str;
    }

    void afterViews() {
        int i = counterA;
        counterB = (i + 105) % 128;
        if (((i + 105) % 2) != 0) {
            Object obj = null;
            obj.hashCode();
        }
    }

    @Override
    public String gaScreenName() {
        int b = counterA;
        counterB = (101 + b) % 128;
        if ((b + 101) % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
        return null;
    }

    @Override
    public List<String> getOpKeys() {
        counterA = (105 + counterB) % 128;
        counterA = (51 + counterB) % 128;
        return null;
    }

    static void initKeys() {
        decodeKeys = new int[]{};
    }

    static {
        // Runs once when the class loads, before any static or instance use, which guarantees
        // decodeKeys is non-null when decodeString clones it.
        initKeys();
        counterB = (counterA + 121) % 128;
    }
}
