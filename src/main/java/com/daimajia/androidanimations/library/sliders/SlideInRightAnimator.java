/*
 * Builds a slide-in-from-right entrance. prepare plays alpha from 0 to 1 together with a second
 * float property from (parentWidth - left) to 0. The property name comes from decodeSpan, which
 * XORs each input character with a word from a four-entry key array that KeyStream.advance updates
 * before every character. The static counters stateSlot and stateIndex are stepped modulo 128 in
 * both methods.
 */
package com.daimajia.androidanimations.library.sliders;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.daimajia.androidanimations.library.BaseViewAnimator;

import support.KeyStream;

public class SlideInRightAnimator extends BaseViewAnimator {

    private static int stateIndex = 1;
    private static int stateSlot;
    private static int dataKey;
    private static char charKey;
    private static long longKey = 2486216195379499269L;

@Override
    public void prepare(View target) {
        int nextSlot = stateSlot + 71;
        stateIndex = nextSlot % 128;
        int parity = nextSlot % 2;
        // The parent must be a ViewGroup for this cast to succeed.
        final int width = ((ViewGroup) target.getParent()).getWidth();
        final int left = target.getLeft();
        AnimatorSet animatorSet = getAnimatorAgent();

        ValueAnimator alpha = ObjectAnimator.ofFloat(target, "alpha", 0, 1);
        ValueAnimator pos = ObjectAnimator.ofFloat(target,
        decodeSpan(new char[] {}, new char[] {}, (char)(-1 - TextUtils.lastIndexOf("", '0',  0)), TextUtils.getOffsetBefore("", 0), new char[] {}).intern(), width - left, 0);
        animatorSet.playTogether(alpha, pos);
        int nextSlot2 = stateIndex
                + 15;
        stateSlot = nextSlot2 % 128;
        int exitParity = nextSlot2 % 2;

        if ((exitParity != 0 ? 'T' : 23) != 23)  {
            int quotient = 95 / 0;
        }
    }

    // Decodes an obfuscated string with a key stream derived from the given key and state.
    private static String decodeSpan(char[] input, char[] key, char c, int shift, char[] state) {
        int nextSlot = stateSlot + 51;
        stateIndex = nextSlot % 128;
        int parity = nextSlot % 2;
        // Working on clones keeps the caller's key and state arrays unchanged by the adjustments
        // made below.
        char[] keyCopy = (char[]) key.clone();
        char[] stateCopy = (char[]) state.clone();
        // The key's first word is XORed with c, and the third state word is offset by shift,
        // before any character is produced.
        keyCopy[0] = (char) (keyCopy[0] ^ c);
        stateCopy[2] = (char) (stateCopy[2] + shift);

        char mask = (char) (charKey ^ dataKey);
        long seed = longKey;
        int length = input.length;

        char[] result = new char[length];
        int pos = 0;
        while (true)
        {
            if ((pos < length ? ')' : 29) == 29) {
                String str = new String(result);
                int nextSlot2 = stateIndex + 23;
                stateSlot = nextSlot2 % 128;
                if ((nextSlot2 % 2 == 0 ? '=' : '#') != '=')  {
                    Object obj = null;
                    obj.hashCode();
                }
                return str;
            }

            // advance runs before each character with the current position, so the key word read
            // next reflects this step's update.
            KeyStream.advance(keyCopy, stateCopy, pos);
            // Each character is input XOR key word XOR seed XOR mask, narrowed to char. The key
            // index (pos + 3) % 4 cycles 3, 0, 1, 2 for positions 0 to 3.
            result[pos] = (char) (input[pos] ^ (keyCopy[(pos + 3) % 4] ^ (seed ^ mask)));

            pos++;}
    }
};
