/*
 * Builds a zoom-out exit toward the left: the view stays opaque then fades, shrinks from full size
 * through 0.475 to 0.1, and moves along a decoded property from 0 through 42 to minus its right
 * edge. The arguments to decodeText come from platform calls. decodeText shifts each char, rotates
 * the result and can then reverse it, stepping the shared static counters as it goes.
 */
package com.daimajia.androidanimations.library.zooming_exits;

import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.Process;
import android.view.View;

import com.daimajia.androidanimations.library.BaseViewAnimator;

public class ZoomOutLeftAnimator extends BaseViewAnimator{
    private static int phase;
    private static int counter = 1;
    /**
     * Subtracted from each shifted char in decodeText.
     */
    private static int base = 37;

    @Override
    public void prepare(View target) {
        int a2 = phase + 29;
        counter = a2 % 128;
        int d1 = a2 % 2;
        float length = PointF.length(0.0F, 0.0F);
        getAnimatorAgent().playTogether(
                ObjectAnimator.ofFloat(target, "alpha", 1, 1, 0),
                ObjectAnimator.ofFloat(target, "scaleX", 1, .475f, .1f),
                ObjectAnimator.ofFloat(target, "scaleY", 1, .475f, .1f),
                ObjectAnimator.ofFloat(target, decodeText(new char[] {}, ((Process.getThreadPriority(0) + 20) >> 6) + 144,
                        Color.blue(0) + 12, (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 12,
                        true).intern(), 0, 42, -target.getRight())
        );
        int d2 = phase + 107;
        counter = d2 % 128;
        int d3 = d2 % 2;
    }

    // Decodes a string by shifting each character, then optionally rotating and reversing it.
    private static String decodeText(char[] character, int key, int len, int offset,
                                     boolean forward) {
            char[] string = new char[len];

            for (int i=0; i < len; ) {
                int a = counter + 81;
                phase = a % 128;
                if (a % 2 != 0) {
                            string[i] = (char) (key >> character[i]);
                            string[i] = (char) (string[i] % base);
                            i += 13;
                } else {
                            // Each char is key plus the input char minus base, e.g. key 144 and
                            // input 0 give 107.
                            string[i] = (char) ((char) (key + character[i]));
                            string[i] = (char) (string[i] - base);
                            i++;
                }
            }
        // Rotates left by offset; when offset equals len, as with 12 and 12, the first copy moves
        // the whole array and the second copies nothing, so the order stays the same.
        if (offset > 0) {
            int a = counter + 97;
            phase = a % 128;
            char[] out = new char[len];
            System.arraycopy(string, 0, out, 0, len);
            System.arraycopy(out, 0, string, len - offset, offset);
            System.arraycopy(out, offset, string, 0, len - offset);
        }
        // Reverses the chars into a fresh array.
        if (forward) {
            int a = counter + 67;
            phase = a % 128;
            char[] out = new char[len];
            for (int ii = 0; ii < len ; ii++) {
                out[ii] = string[len - ii -1];
            }
            string = out;
        }
        return new String(string);
    }

}
