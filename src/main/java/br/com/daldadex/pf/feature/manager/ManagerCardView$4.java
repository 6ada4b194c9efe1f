/*
 * Handles a tap on the manager card's email action. It tracks the tap in two analytics channels,
 * then opens an email to the captured address. The email text joins decoded fixed pieces with the
 * user's name, agency and account from the enclosing view's session. Each piece comes from decode,
 * which copies a slice of the shared cipherChars table and transforms it.
 */
package br.com.daldadex.pf.feature.manager;

import android.view.View;

import o.Analytics;
import o.Dialogs;
import o.ManagerEvents;

class ManagerCardView$4 implements View.OnClickListener {

    /**
     * Source table for decode, which copies params[1] chars starting at offset params[0].
     */
    private static char[] cipherChars = {};

    final ManagerCardView this$0;

    final String val$email;

    ManagerCardView$4(ManagerCardView view, String email) {
        this$0 = view;
        val$email = email;
    }

    @Override
    public void onClick(View view) {
        ManagerCardView.access$10600(this$0)
                .trackAction(decode(new byte[]{}, true,
                new int[]{}).intern(), decode(new byte[]{}, true, new int[]{}).intern(),
                null, null, null);
        Analytics.tracker.track(ManagerEvents.MANAGER_CARD_SEND_EMAIL);
        // The text is built in order: a fixed piece, the name, a fixed piece, the agency, a fixed
        // piece, then the account.
        Dialogs.sendEmail(this$0.getContext(), val$email,
                decode(new byte[]{}, false, new int[]{}).intern()
                + this$0.session.getUserData().getName() + decode(null, true, new int[]{}).intern()
                + this$0.session.getUserData().getAgency()
                + decode(new byte[]{}, false, new int[]{}).intern()
                + this$0.session.getUserData().getAccount(), null);
    }

    // Takes a slice of the cipher table, then undoes bit folding, rotation, reversal and shift
    private static String decode(byte[] bits, boolean reverse, int[] params) {
        // params must hold at least four entries: offset, length, shift and rotation, in that
        // order.
        int offset = params[0];
        int length = params[1];
        int shift = params[2];
        int rotation = params[3];

        char[] chars = new char[length];
        System.arraycopy(cipherChars, offset, chars, 0, length);

        // A null bits array skips the unfolding step; otherwise bits must be at least length long.
        if (bits != null) {
            char[] unfolded = new char[length];
            char previous = '\0';
            for (int i = 0; i < length; i++) {
                if (bits[i] == 1) {
                    // Each output char is twice the input char, plus the bit, minus the previous
                    // output; for example, input 3 with bit 1 and previous 0 gives 7, and the next
                    // input 4 with bit 0 gives 8 - 7 = 1.
                    unfolded[i] = (char) ((chars[i] << 1) + 1 - previous);
                } else {
                    unfolded[i] = (char) ((chars[i] << 1) - previous);
                }
                previous = unfolded[i];
            }
            chars = unfolded;
        }

        // Moves the first rotation chars to the end; for length 5 and rotation 2, "abcde" becomes
        // "cdeab".
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            int rest = length - rotation;
            System.arraycopy(copy, 0, chars, rest, rotation);
            System.arraycopy(copy, rotation, chars, 0, rest);
        }

        if (reverse) {
            char[] reversed = new char[length];
            for (int i = 0; i < length; i++) {
                reversed[i] = chars[length - i - 1];
            }
            chars = reversed;
        }

        // Subtracts shift from every char, after any reversal.
        if (shift > 0) {
            for (int i = 0; i < length; i++) {
                chars[i] -= shift;
            }
        }

        return new String(chars);
    }
}
