/*
 * Builds a fade-out exit for a view. prepare plays alpha from 1 to 0 together with a second float
 * property from 0 to minus a quarter of the view's width. The second property's name is built by
 * decodeText, which looks up charTable entries through an index array read from its end and
 * subtracts charOffset from each entry. stateIndex and stateSlot are static counters stepped
 * modulo 128 and shared across calls and both methods.
 */
package com.daimajia.androidanimations.library.fading_exits;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.text.TextUtils;
import android.view.View;

import com.daimajia.androidanimations.library.BaseViewAnimator;

public class FadeOutLeftAnimator extends BaseViewAnimator {

    private static int stateIndex = 1;
    private static int stateSlot;
    private static char[] charTable = new char[] {};
    private static boolean charIndexMode = true;
    private static boolean byteArrayMode = true;
    private static int charOffset = 105;

@Override
    public void prepare(View target) {
        int nextSlot = stateIndex
                + 41;
        stateSlot = nextSlot % 128;
        int parity = nextSlot % 2;


        AnimatorSet animatorSet = getAnimatorAgent();

        ValueAnimator alpha = ObjectAnimator.ofFloat(target, "alpha", 1, 0);
        // Only the byte-index array is supplied. That matches the branch decodeText takes while
        // byteArrayMode is true.
        ValueAnimator pos = ObjectAnimator.ofFloat(target, decodeText(new byte[]{}, null, null, 126 - TextUtils.lastIndexOf("", '0',  0)).intern(), 0, -target.getWidth() / 4);
        animatorSet.playTogether(alpha, pos);
        int nextSlot2 = stateIndex
                + 3;
        stateSlot = nextSlot2 % 128;
        if ((nextSlot2 % 2 != 0 ? 'N' : 'v') == 'N')  {
            Object[] array = null;
            try {
                int length = array.length;
            } catch (Throwable th) {

                throw th;
            }
        }
    }

    // Decodes an obfuscated string by looking up reversed indices in the character table.
    private static String decodeText(byte[] byteIndices, char[] charIndices, int[] intIndices, int shift) {

        String str;
        int nextSlot5 = stateSlot
                + 39;
        stateIndex = nextSlot5 % 128;
        int parity = nextSlot5 % 2;
        char[] table = charTable;
        int offset = charOffset;

        // With byteArrayMode true this test is false and the byte branch below runs. Otherwise
        // charIndexMode picks int indices when false and char indices when true.
        if ((byteArrayMode ? '`' : 'Z') == 'Z') {
            int pos = 0;
            int idx;
            if ((charIndexMode ? '0' : '\t') == '\t') {
                int length = intIndices.length;
                char[] result = new char[length];
                while (pos < length) {
                    // Output position pos reads index length - 1 - pos, so the index order is
                    // reversed. For example, with length 3, result[0] uses intIndices[2]. The
                    // shift is subtracted from the index, and charOffset is subtracted from the
                    // table character.
                    result[pos] = (char) (table[intIndices[(length - 1) - pos] - shift] - offset);
                    pos++;
                }

                str = new String(result);
            } else {
                int length = charIndices.length;
                char[] result = new char[length];
                idx = 0;

                while (true)
                {
                    if ((idx < length ? 'E' : 'X') == 'X') {
                        break;
                    }
                    // Same lookup as the int path, driven by char indices.
                    result[idx] = (char) (table[charIndices[(length - 1) - idx] - shift] - offset);

                    idx++;}
                str = new String(result);
            }

        } else {
            int length = byteIndices.length;
            char[] result = new char[length];
            int pos = 0;

            int nextSlot4 = stateIndex
                    + 7;
            stateSlot = nextSlot4 % 128;
            int byteParity = nextSlot4 % 2;

            while (true)
            {
                if ((pos < length ? ' ' : '\f') == '\f') {
                    break;
                }

                // Unlike the int and char paths, the byte path adds shift to the index before the
                // table lookup. The output order is still reversed.
                result[pos] = (char) (table[byteIndices[(length - 1) - pos] + shift] - offset);

                int nextSlot2 = stateIndex
                        + 65;
                stateSlot = nextSlot2 % 128;
                int stepParity = nextSlot2
                        % 2;
                pos++;}
            str = new String(result);

        }
        return str;

    }
};
