/*
 * Builds a slide-out-to-left exit. prepare plays alpha from 1 to 0 together with a second float
 * property from 0 to minus the view's right coordinate. The property name comes from decodeSeq,
 * which copies a slice of charTable and then applies, in order, an optional bit unpack, a left
 * rotation, an optional reversal and a subtraction. The static counters stateIndex and stateSlot
 * are stepped modulo 128 in both methods.
 */
package com.daimajia.androidanimations.library.sliders;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;

import com.daimajia.androidanimations.library.BaseViewAnimator;

public class SlideOutLeftAnimator extends BaseViewAnimator {

    private static int stateIndex = 1;
    private static int stateSlot;
    private static char[] charTable = new char[] {};

@Override
    public void prepare(View target) {
        int nextSlot = stateIndex
                + 71;
        stateSlot = nextSlot % 128;
        int parity = nextSlot % 2;
        AnimatorSet animatorSet = getAnimatorAgent();

        ValueAnimator alpha = ObjectAnimator.ofFloat(target, "alpha", 1, 0);
        ValueAnimator pos = ObjectAnimator.ofFloat(target, decodeSeq(new byte[]{}, true, new int[]{}).intern(), 0, -target.getRight());
        animatorSet.playTogether(alpha, pos);
        int nextSlot2 = stateSlot
                + 121;
        stateIndex = nextSlot2 % 128;
        int exitParity = nextSlot2 % 2;
        return
                ;

    }

    // Decodes an obfuscated string from a slice of the character table, then rotates, reverses and shifts it.
    private static String decodeSeq(byte[] bits, boolean reverse, int[] params) {
        // params must hold at least four entries: start, length, shift and rotation, in that
        // order.
        int start = params[0];
        int length = params[1];
        int shift = params[2];
        int rotation = params[3];

        char[] table = charTable;

        char[] chars = new char[length];

        // Copies table[start, start + length), so start + length must not exceed the table length.
        System.arraycopy(table, start, chars, 0, length);

        // With a bits array, each character becomes (char << 1), plus 1 when the bit test passes,
        // minus the previously decoded character. For example, 40 with a 1 added after 0 gives 81;
        // then 40 with nothing added gives 80 - 81, which wraps to 65535.
        if (bits != null) {

            char[] decoded;
            char c = 0;
            int pos = 0;

            int nextSlot = stateIndex
                    + 39;
            stateSlot = nextSlot % 128;
            int parity = nextSlot % 2;

            // On odd parity the loop starts at 1, so decoded[0] keeps the char default of 0.
            if ((parity != 0 ? 'a' : '\"') != '\"')  {
                decoded = new char[length];
                pos = 1;}

            else {
                decoded = new char[length];
            }

            int nextSlot2 = stateIndex
                    + 109;
            stateSlot = nextSlot2 % 128;
            int loopParity = nextSlot2 % 2;
            while (true) {
                if ((pos < length ? (char) 6 : '/') != '/') {

                    int nextSlot3 = stateSlot
                            + 27;
                    stateIndex = nextSlot3 % 128;
                    int stepParity = nextSlot3 % 2;
                    // The branch follows stepParity. One arm adds 1 when the bit is 1; the other
                    // adds 1 when the bit is 0.
                    if ((stepParity != 0 ? 23 : '3') == 23) {
                        if ((bits[pos] == 1 ? '-' : 25) != 25) {
                            decoded[pos] = (char) (((chars[pos] << 1) + 1) - c);
                        } else {
                            decoded[pos] = (char) ((chars[pos] << 1) - c);
                        }
                    } else {
                        if ((bits[pos] == 0 ? 'E' : '*') != '*') {
                            decoded[pos] = (char) ((chars[pos] << 1) + 1 - c);
                        } else {
                            decoded[pos] = (char) ((chars[pos] << 1) - c);
                        }
                    }
                    c = decoded[pos];

                    pos++;
                } else {

                    int nextSlot4 = stateSlot + 25;
                    stateIndex = nextSlot4 % 128;
                    int endParity = nextSlot4 % 2;
                    chars = decoded;
                    break;
                }

            }
        }

        // This is a left rotation and needs rotation ≤ length. For example, "abcde" with rotation
        // 2 has split 3, and the result is "cdeab".
        if ((rotation > 0 ? '@' : '=') != '=')  {
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            int split = length - rotation;
            System.arraycopy(copy, 0, chars, split, rotation);
            System.arraycopy(copy, rotation, chars, 0, split);
        }
        // Reversal happens after rotation, so swapping the two steps changes the result.
        if ((reverse ? '%' : '^') != '^')  {
            int nextSlot5 = stateSlot
                    + 23;
            stateIndex = nextSlot5 % 128;
            int reverseParity = nextSlot5 % 2;
            char[] reversed = new char[length];
            for (int k = 0; k < length; k++) {
                reversed[k] = chars[(length - k) - 1];
            }
            chars = reversed;
        }
        if ((shift > 0 ? 'A' : 'x') != 'x')  {
            int n = 0;
            while (true)
            {
                if ((n < length ? 15 : 27) == 27) {
                    break;
                }
                // This subtracts params[2], the same value as shift, and only runs when shift is
                // positive.
                chars[n] = (char) (chars[n] - params[2]);

                n++;}
        }

        return new String(chars);

    }
};
