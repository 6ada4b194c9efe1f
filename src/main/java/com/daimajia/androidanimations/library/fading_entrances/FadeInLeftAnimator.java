/*
 * Builds a fade-in entrance for a view. prepare adds two animations to the shared animator set, to
 * be played together: alpha from 0 to 1, and a second float property from minus a quarter of the
 * view's width to 0. The second property's name is built at run time by decodeName from the static
 * key tables and offsets, then interned. The static counters stateIndex and stateSlot are stepped
 * modulo 128 by both methods and shared across calls.
 */
package com.daimajia.androidanimations.library.fading_entrances;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.media.AudioTrack;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.daimajia.androidanimations.library.BaseViewAnimator;

public class FadeInLeftAnimator extends BaseViewAnimator {

    /**
     * Each step adds a constant to one counter and stores the sum modulo 128 in the other, so both
     * stay within 0..127.
     */
    private static int stateIndex = 1;
    private static int stateSlot;
    private static byte[] byteKey = new byte[] {};
    private static int indexBase = -1168207137;
    private static int xorKey = -95833119;
    private static int offsetBase = 52;
    private static short[] shortKey;

@Override
    public void prepare(View target) {
        int nextSlot = stateIndex
                + 95;
        stateSlot = nextSlot % 128;
        int parity = nextSlot % 2;

        AnimatorSet animatorSet = getAnimatorAgent();

        ValueAnimator alpha = ObjectAnimator.ofFloat(target, "alpha", 0, 1);
        float minVolume = AudioTrack.getMinVolume();
        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
        // Each decodeName argument combines a constant with a platform value. For example, when
        // the minimum volume is 0 the length argument is 0 - 53, and decodeName adds offsetBase 52
        // to get -1, which selects the table-read length. The start offset is the width over 4,
        // negated.
        ValueAnimator pos = ObjectAnimator.ofFloat(target,
        decodeName(1168207137 - (ViewConfiguration.getDoubleTapTimeout() >> 16), (minVolume > 0 ? 1 : minVolume == 0 ? 0 : -1) - 53, (short) (packedPosition < 0 ? -1 : packedPosition == 0 ? 0 : 1), (byte) (-56 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)), 95833235 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern(), -target.getWidth() / 4, 0);
        animatorSet.playTogether(alpha, pos);
        int nextSlot2 = stateSlot
                + 47;
        stateIndex = nextSlot2 % 128;
        int exitParity = nextSlot2 % 2;
    }

    // Decodes an obfuscated string from the key tables.
    private static String decodeName(int keyIndex, int totalDurationCount, short addend, byte mask, int charSeed) {
        StringBuilder sb = new StringBuilder();
        int fromKey = 0;

        // A length of -1 means the real length is read from the key table at keyIndex + indexBase.
        int capacity = totalDurationCount + offsetBase;

        int l = capacity;

        if ((l == -1 ? 'o' : '^') == 'o')  {
            int nextSlot5 = stateIndex
                    + 87;
            stateSlot = nextSlot5 % 128;
            int parity = nextSlot5 % 2;
            fromKey = 1;
        }

        // fromKey is 1 only on the -1 path. The length entry is read from byteKey when it is
        // non-null, otherwise from shortKey, and offsetBase is added with byte or short narrowing.
        if ((fromKey == 1 ? '3' : ':') != 58)  {
            byte[] bytes = byteKey;
            if (bytes != null) {
                l = (byte) (bytes[keyIndex + indexBase] + offsetBase);
            } else {
                l = (short) (shortKey[keyIndex + indexBase] + offsetBase);
            }
        }

        // A length of zero or less skips decoding and returns an empty string.
        if ((l > 0 ? '%' : ' ') != ' ')
        {
            int nextSlot5 = stateIndex
                    + 105;
            stateSlot = nextSlot5 % 128;
            int parity = nextSlot5 % 2;

            // keyPos reduces to (keyIndex + indexBase) + l - 1, the last entry. The loop walks
            // backward from there, reading l - 1 entries. When fromKey is 1, the +1 keeps the walk
            // from landing on the length entry itself.
            int keyPos = (keyIndex + l - 2) + indexBase + (fromKey == 1 ? 1 : 0);
            // The first character comes from charSeed + xorKey, not from a table. Each later
            // character is the previous one plus ((entry + addend) ^ mask), so the characters form
            // a running sum.
            char c = (char) (charSeed + xorKey);
            sb.append(c);
            for (int count = 1; count < l; count++) {

                if ((byteKey != null ? 'I' : '\b') != 73) {
                    c += (short) (shortKey[keyPos--] + addend) ^ mask;
                    int nextSlot4 = stateSlot
                            + 49;
                    stateIndex = nextSlot4 % 128;
                    int stepParity = nextSlot4 % 2;

                } else {
                    int nextSlot6 = stateIndex
                            + 53;
                    stateSlot = nextSlot6 % 128;
                    int stepParity = nextSlot6 % 2;

                    c += (byte) (byteKey[keyPos--] + addend) ^ mask;
                }
                sb.append(c);
            }
        }

        return sb.toString();
    }
};
