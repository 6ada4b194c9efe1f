/*
 * Writes debug log lines under the fixed tag TIMELINE20. Each line is a class's canonical name,
 * then a separator string built by decodeTag, then the caller's title. decodeTag expands its input
 * chars with a key stream from KeyStream and mixes in the static key, xorInt and xorLong fields.
 */
package br.com.daldadex.ittimeline.util;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.Log;

import support.KeyStream;

public class LoggerUtils {
    private static int stateIndex = 0;
    private static char key = '\u1d0a';
    private static int stateCounter = 1;
    private static int xorInt;
    private static long xorLong;

    private LoggerUtils() {
    }

    /**
     * getCanonicalName returns null for anonymous and local classes, and that null then appears as
     * the text null in the logged message.
     */
    public static final void println(String title, Class clazz) {
        Log.d("TIMELINE20",
                clazz.getCanonicalName() + decodeTag(new char[]{}, new char[]{},
                        (char) (20814 - Drawable.resolveOpacity(0, 0)),
                        -1059793990 - Color.green(0), new char[]{}).intern() + title);
        stateIndex = (stateCounter + 35) % 128;
        if (stateIndex % 2 != 0) {
            int unused = 86 / 0;
        }
    }

    // Decodes an obfuscated string with a key stream built from tag and keyChar.
    private static String decodeTag(char[] ch, char[] tag, char firstEncodedChar, int deltaChar, char[] keyChar) {
        // tag and keyChar are cloned so the caller's arrays are not changed by the seeding below
        // or by KeyStream.advance.
        tag = tag.clone();
        keyChar = keyChar.clone();
        // Seeding needs tag to hold at least one char and keyChar at least three, and the output
        // index (i + 3) % 4 needs four tag chars.
        tag[0] ^= firstEncodedChar;
        keyChar[2] += deltaChar;
        char[] result = new char[ch.length];
        int i = 0;
        while (i < ch.length) {
            stateCounter = (stateIndex + 47) % 128;
            if (stateCounter % 2 != 0) {
                KeyStream.advance(tag, keyChar, i);
                // Each output char XORs the input with one tag char after advance has updated tag
                // for that index: position 0 uses tag[3], position 1 uses tag[0], and so on.
                result[i] = (char) (ch[i] ^ tag[(i + 3) % 4] ^ xorLong ^ xorInt ^ key);
                i++;
            } else {
                KeyStream.advance(tag, keyChar, i);
                result[i] = (char) ((ch[i] | tag[(i - 3) - 2]) % xorLong + xorInt & key);
                i += 5;
            }
            stateCounter = (stateIndex + 73) % 128;
        }
        String value = new String(result);
        stateCounter = (stateIndex + 61) % 128;
        if (stateCounter % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        return value;
    }
}
