/*
 * Binds the activity's CoordinatorLayout in the constructor and releases it in unbind, which fails
 * when no target is bound. Strings for lookup and error messages come from decode, which copies a
 * slice of the static encodedChars table and may apply four steps in fixed order: a
 * running-difference step when flags is non-null, a left rotation, a reversal, and subtraction of
 * a shift from each char. The static controlState and controlCounter are rewritten by unbind and
 * decode, and their parity picks unbind's branch.
 */
package br.com.daldadex.sdk.android.loyalty.core.presentation.rewardsprogramtimeline;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;

import shared.R;
import butterknife.internal.Utils;

public class RewardsProgramTimelineFilterActivity_ViewBinding<T extends RewardsProgramTimelineFilterActivity> implements Unbinder {
    // Counters that drive the opaque branch predicates.
    private static int controlState;
    private static int controlCounter = 1;
    /**
     * Source table for decode; each string is a slice located by the offset and length in params.
     */
    private static char[] encodedChars = {};
    protected T target;

    public RewardsProgramTimelineFilterActivity_ViewBinding(T activity, View view) {
        target = activity;
        activity.coordinatorLayout = Utils.findRequiredViewAsType(view,
                R.id.coordinatorlayout_extract,
                decode(null, true, new int[]{}).intern(), CoordinatorLayout.class);
    }

    @Override
    public void unbind() {
        // With controlState at 0, counter is 33 and odd, which selects the else branch.
        int counter = controlState + 33;
        controlCounter = counter % 128;
        checkTarget: {
            RewardsProgramTimelineFilterActivity activity;
            if ((counter % 2 == 0 ? 1 : 0) != 0) {
                activity = target;
                int check;
                try {
                    int trap = 93 / 0;
                    check = activity != null ? 0 : 1;
                } catch (Throwable e) {
                    throw e;
                }
                if (check == 1) {
                    break checkTarget;
                }
            } else {
                activity = target;
                // A null target leaves the block and reaches the IllegalStateException.
                if (activity == null) {
                    break checkTarget;
                }
            }
            // Clearing the field and target releases the view; a second unbind then finds target
            // null.
            activity.coordinatorLayout = null;
            target = null;
            int step = controlCounter + 73;
            controlState = step % 128;
            int parity = step % 2;
            return;
        }
        // Reached only when no target is bound.
        throw new IllegalStateException(decode(new byte[]{}, false, new int[]{}).intern());
    }

    // Decodes an obfuscated string from the shared char table: params are offset, length, shift and rotation.
    private static String decode(byte[] flags, boolean reverse, int[] params) {
        // Declared at the top because the shift loop at the end starts from it.
        int index = 0;
        // params needs at least four entries, and offset + length must lie inside encodedChars or
        // arraycopy throws IndexOutOfBoundsException.
        int offset = params[0];
        int length = params[1];
        int shift = params[2];
        int rotation = params[3];
        char[] source = encodedChars;
        char[] chars = new char[length];
        System.arraycopy(source, offset, chars, 0, length);
        // Each output char is twice the input plus the flag bit, minus the previous output; for
        // chars {3, 4} and flags {1, 0}: 3*2+1-0 = 7, then 4*2-7 = 1. flags needs at least length
        // entries, and the char cast wraps negatives modulo 65536.
        if ((flags != null ? 1 : 0) == 1) {
            char[] decoded = new char[length];
            int step = controlCounter + 115;
            controlState = step % 128;
            int parity = step % 2;
            char previous = '\0';
            for (int i = 0; i < length; i++) {
                int loopStep = controlState + 77;
                controlCounter = loopStep % 128;
                int loopParity = loopStep % 2;
                if (flags[i] == 1) {
                    int flagStep = controlState + 51;
                    controlCounter = flagStep % 128;
                    int flagParity = flagStep % 2;
                    decoded[i] = (char) ((chars[i] << 1) + 1 - previous);
                } else {
                    decoded[i] = (char) ((chars[i] << 1) - previous);
                }
                previous = decoded[i];
            }
            chars = decoded;
        }
        // Moves the first rotation chars to the end: with length 5 and rotation 2, split is 3 and
        // "abcde" becomes "cdeab". A rotation above length gives a negative split and arraycopy
        // throws.
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            int split = length - rotation;
            System.arraycopy(copy, 0, chars, split, rotation);
            System.arraycopy(copy, rotation, chars, 0, split);
        }
        // Reversal runs after the rotation, so the two steps do not commute.
        if (reverse) {
            char[] reversed = new char[length];
            for (int i = 0; i < length; i++) {
                reversed[i] = chars[length - i - 1];
            }
            chars = reversed;
        }
        // Subtracts params[2], the same value as shift, from every char; index is still 0 here
        // because nothing earlier advances it.
        if ((shift > 0 ? 27 : 41) == 27) {
            int step = controlCounter + 121;
            controlState = step % 128;
            int parity = step % 2;
            for (; (index < length ? 19 : 69) != 69; index++) {
                chars[index] -= params[2];
            }
        }
        return new String(chars);
    }
}
