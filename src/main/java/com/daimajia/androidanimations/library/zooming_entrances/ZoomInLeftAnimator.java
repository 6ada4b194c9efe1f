/*
 * Builds a zoom-in entrance from the left: X and Y scale grow from 0.1 through 0.475 to full size,
 * opacity goes from 0 to 1, and a decoded property moves from minus the view's right edge through
 * 48 to 0, all at once. decodeText turns a slice of the character table into that property name
 * through optional steps run in a fixed order: a running difference, a rotation, a reversal and a
 * subtraction. The phase and counter fields are static and shared by every instance.
 */
package com.daimajia.androidanimations.library.zooming_entrances;

import android.animation.ObjectAnimator;
import android.view.View;

import com.daimajia.androidanimations.library.BaseViewAnimator;

public class ZoomInLeftAnimator extends BaseViewAnimator {

    private static int phase = 1;
    private static int counter;
    private final static char[] table = new char[] {};

    @Override
    public void prepare(View target) {
        int i1 = phase + 15;
        counter = i1 % 128;
        int i2 = i1%2;
        // The start position uses getRight at prepare time, which places the view's right edge at
        // the parent's left edge.
        getAnimatorAgent().playTogether(
                ObjectAnimator.ofFloat(target, "scaleX", .1f, .475f, 1),
                ObjectAnimator.ofFloat(target, "scaleY", .1f, .475f, 1),
                ObjectAnimator.ofFloat(target, decodeText(new byte[]{
                }, true, new int[]{}).intern(), -target.getRight(), 48, 0),
                ObjectAnimator.ofFloat(target, "alpha", 0, 1, 1)
        );
        int a3 = phase + 75;
        counter = a3 % 128;
        if (a3 % 2 != 0) {
            // always throws NullPointerException
            int trap = ((Object[]) null).length;
        }
    }

    // Decodes a string from a slice of the character table described by flags
    // (start, length, subtrahend, rotation).
    private static String decodeText(byte[] input, boolean encode, int[] flags) {
        int i = 0;
        int ax = flags[(0)];
        int len = flags[(1)];
        int bx = flags[(2)];
        int cx = flags[(3)];
        char[] out = new char[len];
        // The slice starts at flags[0] and is flags[1] chars long; a range past the table's end
        // makes arraycopy throw.
        System.arraycopy(table, ax, out, 0, len);
        // Each char becomes twice the sliced char, plus one where the input byte is 1, minus the
        // previous output char. With slice {5, 7} and input {1, 0}: 11 - 0 = 11, then 14 - 11 = 3.
        if (input != null) {
            char[] a = out;
            char[] a1 = new char[len];
            char b = 0;
            for (int j = 0; j < len; j++) {
                int s1 = counter + 71;
                phase = s1 % 128;
                int s2 = s1 % 2;
                if (input[j] == 1) {
                    a1[j] = (char) (((a[j]) << 1) + 1 - b);
                } else {
                    a1[j] = (char) ((a[j] << 1) - b);
                    int in = counter + 17;
                    phase = in % 128;
                    int a2 = in % 2;
                }
                b = a1[j];
            }
            out = a1;
        }
        if (cx > 0) {
            int a3 = counter + 125;
            phase = a3 % 128;
            if (a3 % 2 != 0) {
                char[] temp = new char[len];
                System.arraycopy(out, 0, temp, 0, len);
                // Rotates left by cx: with len 5 and cx 2, "abcde" becomes "cdeab".
                System.arraycopy(temp, 0, out, len - cx, cx);
                System.arraycopy(temp, cx, out, 0, len - cx);
            } else {
                char[] temp = new char[len];
                System.arraycopy(out, 1, temp, 1, len);
                System.arraycopy(temp, 1, out, len << cx, cx);
                System.arraycopy(temp, cx, out, 0, len >>> cx);
            }
        }
        if (encode) {
            char[] temp = new char[len];
            for (int j = 0; j < len; ) {
                int a3 = counter + 125;
                phase = a3 % 128;
                if (a3 % 2 == 0) {
                    temp[j] = out[(len - j)];
                    j += 5;
                } else {
                    // Reads from the end, reversing the chars.
                    temp[j] = out[(len - j - 1)];
                    j += 1;
                }
            }
            out = temp;
        }
        // i is still 0 here, so the loop subtracts flags[2] from every char.
        if (bx > 0) {
            for (; i < len; i++) {
                out[i] -= flags[2];
            }
        }
        return new String(out);
    }
}
