/*
 * A BroadcastReceiver that calls the OnCloseListener given to its constructor when an incoming
 * intent's action equals a string built by decode. decode splits int pairs into chars, passes them
 * through CharBlockCipher with a clone of cipherKey and trims the result to a length. The statics
 * controlCounter and controlState are rewritten by onReceive and decode, and their parity decides
 * which of two comparisons onReceive makes.
 */
package br.com.daldadex.sdk.android.loyalty.core.presentation.rewardsprogram;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.ViewConfiguration;

import support.CharBlockCipher;

public class WebviewOPReceiver extends BroadcastReceiver {
    // Counters that drive the opaque branch predicates.
    private static int controlState;
    private static int controlCounter = 1;
    private static int[] cipherKey = {};
    /**
     * May be null; onReceive then matches the action but calls nothing.
     */
    private OnCloseListener listener;

    public WebviewOPReceiver(OnCloseListener onCloseListener) {
        listener = onCloseListener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // With controlCounter at 1, counter is 58, whose even parity selects the second
        // comparison.
        int counter = controlCounter + 57;
        controlState = counter % 128;
        int parity = counter % 2;
        int fallback = 0;
        // In the second arm any velocity below 65536 shifts to 0, giving length 21; String.equals
        // returns false for a null action, so intents without one never match.
        if (parity != 0
                ? (decode(new int[]{},
                23 / (ViewConfiguration.getMinimumFlingVelocity() - 96)).intern().equals(intent.getAction()) ? 0 : 66)
                != 66
                : (decode(new int[]{},
                (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 21).intern().equals(intent.getAction()) ? 38 : 68)
                == 38) {
            OnCloseListener onCloseListener = listener;
            // 5 marks a non-null listener; a null one skips the callback.
            if ((onCloseListener != null ? 5 : 84) != 84) {
                int step = controlState + 107;
                controlCounter = step % 128;
                // step parity picks a branch, and onClose is called in both.
                if ((step % 2 == 0 ? 1 : fallback) != 1) {
                    onCloseListener.onClose();
                } else {
                    onCloseListener.onClose();
                    try {
                        ((WebviewOPReceiver) null).superHashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
        }
    }

    // Decodes an obfuscated string, two ints (four chars) per round.
    private static String decode(int[] encoded, int length) {
        // Same layout as the binding class's decode: high and low 16 bits of each int become
        // chars, four per round.
        int counter = controlCounter + 11;
        controlState = counter % 128;
        int parity = counter % 2;
        char[] block = new char[4];
        char[] result = new char[encoded.length << 1];
        int[] key = (int[]) cipherKey.clone();
        int index = 0;
        // Two ints are read per round, so an odd-length array overruns at encoded[next].
        while ((index < encoded.length ? 44 : 8) == 44) {
            block[0] = (char) (encoded[index] >> 16);
            block[1] = (char) encoded[index];
            int next = index + 1;
            block[2] = (char) (encoded[next] >> 16);
            block[3] = (char) encoded[next];
            CharBlockCipher.process(block, key, false);
            int offset = index << 1;
            result[offset] = block[0];
            result[offset + 1] = block[1];
            result[offset + 2] = block[2];
            result[offset + 3] = block[3];
            index += 2;
            int step = controlCounter + 109;
            controlState = step % 128;
            int stepParity = step % 2;
        }
        // length must not exceed twice encoded.length or the String constructor throws.
        return new String(result, 0, length);
    }

    /**
     * Package-private callback, invoked once for each matching broadcast while a listener is set.
     */
    interface OnCloseListener {
        void onClose();
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
