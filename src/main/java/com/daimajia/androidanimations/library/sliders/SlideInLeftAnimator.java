/*
 * Builds a slide-in-from-left entrance. prepare measures the parent's width and the view's left
 * edge, then plays alpha from 0 to 1 together with a second float property from -(parentWidth -
 * left) to 0. The property name comes from decodeLabel, which reads a length and character deltas
 * from byteKey or shortKey and builds the string as a running sum. stateIndex and stateSlot are
 * shared static counters stepped modulo 128 in both methods.
 */
package com.daimajia.androidanimations.library.sliders;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.daimajia.androidanimations.library.BaseViewAnimator;

public class SlideInLeftAnimator extends BaseViewAnimator {

    private static int stateIndex = 1;
    private static int stateSlot;
    private static byte[] byteKey = new byte[] {};
    private static int indexBase = -713236075;
    private static int lengthBase = 91;
    private static int charBase = 156525993;
    private static short[] shortKey;

@Override
    public void prepare(View target) {
        int nextSlot = stateIndex
                + 17;
        stateSlot = nextSlot % 128;
        int parity = nextSlot % 2;
        // The parent must be a ViewGroup, or the cast throws ClassCastException. The widths are
        // read once, at prepare time, so they reflect the layout at that moment.
        final int width = ((ViewGroup) target.getParent()).getWidth();
        final int left = target.getLeft();
        AnimatorSet animatorSet = getAnimatorAgent();

        ValueAnimator alpha = ObjectAnimator.ofFloat(target, "alpha", 0, 1);
        long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        ValueAnimator pos = ObjectAnimator.ofFloat(target,
        decodeLabel(View.combineMeasuredStates(0, 0) + 713236075, -91 - (keyTimeout < 0 ? -1 : keyTimeout == 0 ? 0 : 1), (short) (degrees > 0 ? 1 : degrees == 0 ? 0 : -1), (byte) (3 - Color.argb(0, 0, 0, 0)), TextUtils.getCapsMode("", 0, 0) - 156525877).intern(), -(width - left), 0);
        animatorSet.playTogether(alpha, pos);
        int nextSlot2 = stateIndex
                + 81;
        stateSlot = nextSlot2 % 128;
        if ((nextSlot2 % 2 == 0 ? 'B' : 'A') == 65)  {
            Object obj = null;
            try {
                obj.hashCode();
            } catch (Throwable th) {

                throw th;
            }
        }
    }

    // Decodes an obfuscated string from the key tables.
    private static String decodeLabel(int keyIndex, int totalDurationCount, short addend, byte mask, int charSeed) {
        StringBuilder sb = new StringBuilder();
        int offset = 0;
        int fromKey = 0;
        // As in the other decoders, -1 is the sentinel that switches the length source to the
        // table entry at keyIndex + indexBase.
        int length = totalDurationCount + lengthBase;

        int charCount = length;

        if ((charCount == -1 ? '^' : ']') == '^')  {
            fromKey = 1;
            int nextSlot3 = stateIndex
                    + 85;
            stateSlot = nextSlot3 % 128;
            int parity = nextSlot3 % 2;

            byte[] bytes = byteKey;
            if (bytes != null) {
                // The table value plus lengthBase is narrowed to byte or short. A sum outside that
                // range wraps, and a result of 0 or less produces an empty string.
                charCount = (byte) (bytes[keyIndex + indexBase] + lengthBase);
            } else {
                charCount = (short) (shortKey[keyIndex + indexBase] + lengthBase);
            }
        }
        // Characters are produced only for a positive count. Otherwise the builder stays empty.
        if ((charCount > 0 ? 'k' : '6') == 'k')  {
            int nextSlot6 = stateIndex
                    + 107;
            stateSlot = nextSlot6 % 128;
            int parity = nextSlot6 % 2;
            // With offset 1, keyPos becomes (keyIndex + indexBase) + charCount - 1. That is the
            // last of the charCount - 1 delta entries following the length entry, and the loop
            // reads them backward.
            int start = (keyIndex + charCount) - 2;
            int base = indexBase;
            if ((fromKey == 1 ? 'Q' : 'P') == 'Q') {
                offset = 1;
            } else {
                int nextSlot7 = stateSlot
                        + 119;
                stateIndex = nextSlot7 % 128;
                int offsetParity = nextSlot7
                        % 2;
            }
            int keyPos = start + base + offset;
            // The first character is charSeed + charBase. For each later one, (entry + addend) is
            // narrowed first, then XORed with mask, and the result is added to the previous
            // character. A wrong mask or addend therefore corrupts every following character.
            char c = (char) (charSeed + charBase);
            sb.append(c);
            int nextSlot8 = stateIndex
                    + 37;
            stateSlot = nextSlot8 % 128;
            int appendParity = nextSlot8 % 2;
            for (int n = 1; n < charCount; n++) {
                int nextSlot5 = stateSlot
                        + 3;
                stateIndex = nextSlot5 % 128;
                int stepParity = nextSlot5 % 2;
                byte[] bytes = byteKey;
                // The byte table is used whenever byteKey is non-null. shortKey is consulted only
                // when byteKey is null.
                if (bytes != null) {
                    byte b = (byte) (bytes[keyPos] + addend);
                    keyPos--;
                    c = (char) ((b ^ mask) + c);
                } else {
                    short s = (short) (shortKey[keyPos] + addend);
                    keyPos--;
                    c = (char) ((s ^ mask) + c);

                    int nextSlot4 = stateSlot
                            + 11;
                    stateIndex = nextSlot4 % 128;
                    int shortParity = nextSlot4 % 2;
                }
                sb.append(c);
            }
        }
        return sb.toString();
    }
};
