/*
 * Binds three views of a RewardsProgramFragment from a root view (a RecyclerView, a ViewGroup and
 * a TextView) and clears them again in unbind. Each lookup passes a description string built by
 * decode, which splits int pairs into chars, runs them through CharBlockCipher with a copy of
 * cipherKey and trims the result to a given length. The static controlCounter and controlState are
 * rewritten by both unbind and decode, so each call shifts the parity that later branches test.
 * unbind expects a prior constructor call; a second unbind finds target null and fails.
 */
package br.com.daldadex.sdk.android.loyalty.core.presentation.rewardsprogram;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import shared.R;
import support.CharBlockCipher;
import butterknife.internal.Utils;

public class RewardsProgramFragment_ViewBinding<T extends RewardsProgramFragment> implements Unbinder {
    // Counters that drive the opaque branch predicates.
    private static int controlCounter = 1;
    /**
     * Set from controlCounter in unbind and decode's loop, and read by decode to derive
     * controlCounter.
     */
    private static int controlState;
    /**
     * decode clones this before each use, so the static array itself is never handed to
     * CharBlockCipher.process.
     */
    private static int[] cipherKey = {};
    /**
     * The bound fragment: set by the constructor, nulled by unbind; null marks the binding as
     * released.
     */
    protected T target;

    /**
     * ButterKnife's findRequiredViewAsType fails when the id is absent or the view has another
     * type, and puts the decoded string into its error message.
     */
    public RewardsProgramFragment_ViewBinding(T fragment, View view) {
        target = fragment;
        int recyclerview_rewards_program = R.id.recyclerview_rewards_program;
        int[] description = {};
        // complexToFloat(0) is 0.0F, so the nested ternary yields 0 and the length passed is 35 -
        // 0 = 35.
        float complexToFloat = TypedValue.complexToFloat(0);
        fragment.recyclerView = Utils.findRequiredViewAsType(view,
                recyclerview_rewards_program,
                decode(description, 35 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)).intern(),
                RecyclerView.class);
        // getDeadChar(0, 0) returns its accent argument when the char equals it, here 0, so the
        // length is 28.
        fragment.linearLayoutEmptyState = Utils.findRequiredViewAsType(view,
                R.id.linearLayout_empty_state,
                decode(new int[]{},
                28 - KeyEvent.getDeadChar(0, 0)).intern(), ViewGroup.class);
        // lastIndexOf on an empty string finds nothing and returns -1, so the length is 16.
        fragment.textViewGetCard = Utils.findRequiredViewAsType(view,
                R.id.text_view_get_card,
                decode(new int[]{}, TextUtils.lastIndexOf("", '0', 0) + 17).intern(), TextView.class);
    }

    @Override
    public void unbind() {
        // With controlCounter at 1, counter is 94, so controlState becomes 94 and the even counter
        // selects the first branch.
        int counter = controlCounter + 93;
        controlState = counter % 128;
        checkTarget: {
            RewardsProgramFragment fragment;
            // An odd counter maps to 13 and takes the else branch; an even one maps to 33.
            if ((counter % 2 != 0 ? 13 : 33) != 13) {
                fragment = target;
                // A null target leaves the labelled block and reaches the IllegalStateException
                // below.
                if ((fragment != null ? 0 : 1) != 0) {
                    break checkTarget;
                }
            } else {
                fragment = target;
                int check;
                try {
                    int length = ((Object[]) null).length;
                    check = fragment != null ? 98 : 37;
                } catch (Throwable e) {
                    throw e;
                }
                // check is 98 only when the fragment is non-null.
                if (check != 98) {
                    break checkTarget;
                }
            }
            // Nulling the fields drops the fragment's references to the views so they are not kept
            // after unbind.
            fragment.recyclerView = null;
            fragment.linearLayoutEmptyState = null;
            fragment.textViewGetCard = null;
            // Clearing target makes any later unbind reach the exception.
            target = null;
            int step = controlCounter + 65;
            controlState = step % 128;
            int parity = step % 2;
            return;
        }
        // combineMeasuredStates(0, 0) ORs two zeros to 0, so the message length is 25.
        throw new IllegalStateException(decode(new int[]{}, View.combineMeasuredStates(0, 0) + 25).intern());
    }

    // Decodes an obfuscated string, two ints (four chars) per round.
    private static String decode(int[] encoded, int length) {
        int counter = controlState + 45;
        controlCounter = counter % 128;
        int parity = counter % 2;
        char[] block = new char[4];
        // Each int carries two chars, its high and low 16 bits, so the output holds twice as many
        // chars as encoded has ints.
        char[] result = new char[encoded.length << 1];
        int[] key = (int[]) cipherKey.clone();
        int step = controlState + 67;
        controlCounter = step % 128;
        int stepParity = step % 2;
        int index = 0;
        // Two ints are read per round, so encoded needs an even length; an odd one makes
        // encoded[next] overrun and throw ArrayIndexOutOfBoundsException.
        while ((index < encoded.length ? 1 : 0) != 0) {
            // For example, 0x00030005 gives block[0] = 3 from the high half and block[1] = 5 from
            // the low half.
            block[0] = (char) (encoded[index] >> 16);
            block[1] = (char) encoded[index];
            int next = index + 1;
            block[2] = (char) (encoded[next] >> 16);
            block[3] = (char) encoded[next];
            int currentCounter;
            try {
                // The result is read back from block, so process leaves its output in that same
                // array.
                CharBlockCipher.process(block, key, false);
                // Ints at index and index + 1 fill chars 2*index through 2*index + 3; index 2
                // writes chars 4 to 7.
                int offset = index << 1;
                result[offset] = block[0];
                result[offset + 1] = block[1];
                result[offset + 2] = block[2];
                result[offset + 3] = block[3];
                index += 2;
                currentCounter = controlCounter;
            } catch (Exception e) {
                throw e;
            }
            int loopStep = currentCounter + 57;
            int loopState = loopStep % 128;
            try {
                controlState = loopState;
                int loopParity = loopStep % 2;
            } catch (Exception e) {
                throw e;
            }
        }
        // length trims the output; a value above result.length makes the String constructor throw
        // IndexOutOfBoundsException.
        return new String(result, 0, length);
    }
}
