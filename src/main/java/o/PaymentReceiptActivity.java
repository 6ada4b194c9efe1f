/*
 * A BaseFragment that, once resetView is called, makes its root view focusable and installs a key
 * listener so that releasing the back key hides the tooltip and consumes the event. hideTooltip
 * hides the tooltip directly. getOpKeys returns an empty list, tag builds its string through
 * decode, and gaScreenName only ever returns null. The static stateIndex and stateOffset are
 * rewritten modulo 128 in each method.
 */
package o;

import android.view.KeyEvent;
import android.view.View;

import java.util.Arrays;
import java.util.List;
import common.BaseFragment;

public class PaymentReceiptActivity extends BaseFragment {
    public static final String data = null;
    private static int stateIndex;
    private static char[] chars;
    private static boolean forward;
    private static boolean reversed;
    private static int offset;
    private static int stateOffset;

    /**
     * Not assigned in this class, so it must be set before hideTooltip runs or the back key is
     * released.
     */
    TooltipAnchor tooltip;

    static {
        offset = 241;
        forward = true;
        reversed = true;
        chars = new char[]{};
        stateOffset = 1;
    }

    /**
     * Only installs the key listener, so it has an effect only once the fragment has a view.
     */
    void resetView() {
        int counter = stateOffset + 45;
        stateIndex = counter % 128;
        attachKeyListener();
        counter = stateOffset + 121;
        stateIndex = counter % 128;
    }

    public void hideTooltip() {
        int counter = stateOffset + 35;
        stateIndex = counter % 128;
        tooltip.hide();
        counter = stateOffset + 15;
        stateIndex = counter % 128;
        if (counter % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    private void attachKeyListener() {
        int counter = stateOffset + 45;
        stateIndex = counter % 128;
        // getView() is null before the view is created or after it is destroyed, and then no
        // listener is installed.
        if (getView() != null) {
            // A view receives key events only while it has focus, so it is made focusable in touch
            // mode and focus is requested first.
            getView().setFocusableInTouchMode(true);
            getView().requestFocus();
            getView().setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                    // Only a released back key hides the tooltip
                    if (keyEvent.getAction() != 1 || keyCode != 4) {
                        // Returning false leaves other keys, and the press half of back, to normal
                        // handling.
                        return false;
                    }
                    tooltip.hide();
                    // Returning true consumes the release so that it is not dispatched further.
                    return true;
                }
            });
            counter = stateIndex + 73;
            stateOffset = counter % 128;
        }
    }

    @Override
    public List<String> getOpKeys() {
        int counter = stateIndex + 117;
        stateOffset = counter % 128;
        // Arrays.asList over an empty array gives a fixed-size empty list.
        List<String> asList = Arrays.asList(new String[0]);
        counter = stateOffset + 39;
        stateIndex = counter % 128;
        return asList;
    }

    @Override
    public String tag() {
        int counter = stateOffset + 9;
        stateIndex = counter % 128;
        String tag;
        if (counter % 2 == 0) {
            // MeasureSpec.getSize(0) is 0, so base is 127 in this branch and 16 in the other.
            tag = decode(new byte[0], (char[]) null, (int[]) null, View.MeasureSpec.getSize(0) + 127).intern();
        } else {
            tag = decode(new byte[0], (char[]) null, (int[]) null, 16 << View.MeasureSpec.getSize(0)).intern();
        }
        counter = stateIndex + 49;
        stateOffset = counter % 128;
        return tag;
    }

    /**
     * Decodes a string from the character table; the static flags select which
     * of the encoded arrays is read.
     */
    private static String decode(byte[] encodedBytes, char[] encodedChars, int[] encodedInts, int base) {
        // On the reversed path, the byte at position length-1-index indexes chars at that value
        // plus base, and offset is then subtracted, so the output is the input read backwards.
        int counter = stateIndex + 19;
        stateOffset = counter % 128;
        char[] table = chars;
        int delta = offset;
        int index = 0;
        if (reversed) {
            int length = encodedBytes.length;
            char[] result = new char[length];
            for (; index < length; index++) {
                counter = stateOffset + 95;
                stateIndex = counter % 128;
                result[index] = (char) (table[encodedBytes[length - 1 - index] + base] - delta);
            }
            return new String(result);
        }
        // Taken only when reversed is false. It reads the char array backwards and subtracts base
        // from each index instead of adding it.
        if (forward) {
            counter = stateIndex + 73;
            stateOffset = counter % 128;
            int length = encodedChars.length;
            char[] result = new char[length];
            for (; index < length; index++) {
                result[index] = (char) (table[encodedChars[length - 1 - index] - base] - delta);
            }
            return new String(result);
        }
        int length = encodedInts.length;
        char[] result = new char[length];
        while (index < length) {
            counter = stateOffset + 99;
            stateIndex = counter % 128;
            if (counter % 2 != 0) {
                result[index] = (char) (table[encodedInts[(length >> 1) / index] << base] << delta);
                index += 33;
                continue;
            }
            result[index] = (char) (table[encodedInts[length - 1 - index] - base] - delta);
            index++;
        }
        return new String(result);
    }

    @Override
    public String gaScreenName() {
        int counter = stateOffset + 29;
        stateIndex = counter % 128;
        if (counter % 2 != 0) {
            int ignored = 55 / 0;
        }
        counter = stateOffset + 9;
        stateIndex = counter % 128;
        return null;
    }
}
