/*
 * Copies the data, the action and one parcelable extra from one Intent into another. copyIntent
 * does the copying and calls decryptString to build the bundle key for that extra from an encoded
 * character array. The static index field is recomputed from seed at several points and is read
 * only when no target is given.
 */
package o;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;

public class IntentCopier {
    private static int index = 0;
    private static long key = -5763185041948952851L;
    private static int seed = 1;

    /**
     * Each output character is the input character XORed with position times multiplier and with
     * key, keeping the low 16 bits; the updates to index do not change the returned string.
     */
    private static String decryptString(char[] chars, int multiplier) {
        char[] result = new char[chars.length];
        int position = 0;
        index = (seed + 35) % 128;
        while (position < chars.length) {
            result[position] = (char) ((int) (key ^ (((long) chars[position]) ^ ((long) (position * multiplier)))));
            position++;
            index = (seed + 103) % 128;
        }
        return new String(result);
    }

    /**
     * Returns the same target intent it was given, with the original's data and action copied onto
     * it; a null original leaves the target unchanged. The parcelable extra is copied only when
     * the original has extras and a non-null parcelable under the decoded key.
     */
    public static Intent copyIntent(Intent original, Intent intent) {
        boolean hasTarget = intent != null;
        // marker only records whether a target was supplied: 49 when there is one, 44 when there
        // is none.
        int marker = 44;
        if (hasTarget) {
            marker = 49;
        }
        if (marker == 49) {
            if (original != null) {
                index = (seed + 93) % 128;
                boolean hasParcelable = false;
                intent.setData(original.getData());
                intent.setAction(original.getAction());
                boolean hasExtras = original.getExtras() != null;
                if (hasExtras) {
                    if (original.getExtras().getParcelable(decryptString(new char[0], 8209 - TextUtils.indexOf("", "", 0)).intern()) != null) {
                        hasParcelable = true;
                    }
                    if (hasParcelable) {
                        Bundle extras = intent.getExtras();
                        Parcelable parcelable = original.getExtras().getParcelable(decryptString(new char[]{}, 8209 - TextUtils.indexOf("", "", 0, 0)).intern());
                        extras.putParcelable(decryptString(new char[]{}, Color.alpha(0) + 8209).intern(), parcelable);
                    }
                }
            }
        } else {
            // With seed at 1, index becomes 112, which is even, so a null target returns null.
            index = (seed + 111) % 128;
            if ((index * 1) % 2 == 0) {
                return null;
            }
            // throws ArithmeticException
            int trap = 45 / 0;
            return null;
        }
        return intent;
    }
}
