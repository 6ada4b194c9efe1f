/*
 * Builds a roll-out exit animation: the target fades from opaque to clear, moves along a property
 * from 0 to its current width, and turns 120 degrees, with all three played together through the
 * animator agent. The moving property's name is produced by decodeText from the class's character
 * table and interned. The static counter and phase fields are stepped on each call and shared by
 * every instance.
 */
package com.daimajia.androidanimations.library.specials;

import android.animation.ObjectAnimator;
import android.telephony.cdma.CdmaCellLocation;
import android.view.View;

import com.daimajia.androidanimations.library.BaseViewAnimator;

public class RollOutAnimator extends BaseViewAnimator {

    /**
     * Each update adds a fixed step to the other counter and keeps the result mod 128, so counter
     * and phase stay between 0 and 127.
     */
    private static int counter;
    private static int phase = 1;
    /**
     * Subtracted from every character looked up in the table, in each decodeText path.
     */
    private static int offset = 195;
    private static boolean useChars = true;
    /**
     * Checked before useChars, so while it keeps its initial true value only the byte path of
     * decodeText runs.
     */
    private static boolean useBytes = true;
    private final static char[] table = new char[] {};

    @Override
    public void prepare(View target) {
        int i1 = counter + 77;
        phase = i1 % 128;
        int i2 = i1 % 2;
        // The sign of degrees becomes 1, 0 or -1, and that is subtracted from 127 to give the
        // shift; a result of 0.0 gives a shift of 127.
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        // getWidth is read here, at prepare time, so a view with no layout yet ends the move at 0.
        getAnimatorAgent().playTogether(
                ObjectAnimator.ofFloat(target, "alpha", 1, 0),
                ObjectAnimator.ofFloat(target, decodeText(new byte[]{
                }, null, null, 127 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)).intern(), 0, target.getWidth()),
                ObjectAnimator.ofFloat(target, "rotation", 0, 120)
        );
        int i3 = phase + 59;
        counter = i3 % 128;
        int i4 = i3 % 2;
    }

    // Decodes a string by looking up the given indices in the character table.
    private static String decodeText(byte[] input, char[] key, int[] flags, int shift) {
        int ax = counter + 81;
        phase = ax % 128;
        int mode = ax % 2;
        int i = 0;
        if (mode == 0) {
            // always throws NullPointerException
            int trap = ((Object[]) null).length;
        }
        char[] chars = table;
        int base = offset;
        if (useBytes) {
            int len = input.length;
            char[] out = new char[len];
            int s1 = counter + 25;
            phase = s1 % 128;
            int s2 = s1 % 2;
            while (i < len) {
                int s3 = counter + 25;
                phase = s3 % 128;
                if (s3 % 2 == 0) {
                    out[i] = (char) (chars[input[(len - 1) / i] / shift] - base);
                    i += 69;
                    continue;
                }
                // Input is read from its last element backward, so the output is reversed; each
                // char is table[input + shift] - offset, e.g. with three bytes, out[0] comes from
                // input[2].
                out[i] = (char) (chars[input[len - 1 - i] + shift] - base);
                i++;
            }
            return new String(out);
        }
        // Same reversed lookup as the byte path, but the shift is subtracted from each key char
        // rather than added.
        if (useChars) {
            int len = key.length;
            char[] out = new char[len];
            for (int j = 0; j < len; j++) {
                out[j] = (char) (chars[key[len - 1 - j] - shift] - base);
            }
            String result = new String(out);
            int s4 = phase + 61;
            counter = s4 % 128;
            if (s4 % 2 != 0) {
                // always throws NullPointerException
                int trap = ((Object[]) null).length;
            }
            return result;
        }
        int len = flags.length;
        char[] out = new char[len];
        while (i < len) {
            int s5 = counter + 81;
            phase = s5 % 128;
            if (s5 % 2 == 0) {
                out[i] = (char) (chars[flags[len << 1 >> i] - shift] / base);
                i += 5;
                continue;
            }
            // Reversed lookup over the int flags, with the shift subtracted before indexing the
            // table.
            out[i] = (char) (chars[flags[len - 1 - i] - shift] - base);
            i++;
        }
        return new String(out);
    }
}
