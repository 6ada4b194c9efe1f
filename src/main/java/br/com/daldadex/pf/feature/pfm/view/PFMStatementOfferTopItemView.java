/*
 * Row that loads an offer into its OfferView when bound. bind passes the item to bindRelease. That
 * method calls OfferNavigator.loadOffer with the activity, the OfferSession, the current User, the
 * OfferView and a string built by decodeString from a character array. The static counters
 * flowCounter and flowState are rewritten on every call to these methods and are shared by all
 * instances. application, offerSession and offerView are set by the subclass, so bindRelease
 * depends on that setup having run.
 */
package br.com.daldadex.pf.feature.pfm.view;

import android.content.Context;
import android.os.SystemClock;

import br.com.daldadex.android.oferta.OfferView;
import br.com.daldadex.pf.CustomApplication;
import br.com.daldadex.pf.feature.pfm.model.PFMRelease;
import br.com.daldadex.pf.model.User;
import br.com.daldadex.pf.ui.activity.BaseLoggedActivity;

import support.PairCipher;
import support.OfferNavigator;
import support.OfferSession;
import o.ClickableViewHolder;

public class PFMStatementOfferTopItemView extends PFMStatementItemView implements ClickableViewHolder.Binder {
    // Counters that select the branches taken below
    private static int flowCounter = 1;
    private static int flowState;
    // Keys used by decodeString
    private static char key1 = '\ufef5';
    private static char key2 = '\uc850';
    private static char key3 = '\u108f';
    private static char key4 = '\u2ed6';
    /**
     * Set by the subclass's init; bindRelease calls getUser on it.
     */
    protected CustomApplication application;
    protected OfferView offerView;
    OfferSession offerSession;

    @Override
    public void bind(Object item) {
        // Example: flowState 0 gives next 19, so flowCounter becomes 19; 19 is odd, so the else
        // branch runs and binds once.
        int next = flowState + 19;
        flowCounter = next % 128;
        if ((next % 2 == 0 ? 1 : 0) != 0) {
            try {
                bindRelease((PFMRelease) item);
            } catch (Exception e) {
                throw e;
            }
            try {
                ((PFMStatementOfferTopItemView) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            bindRelease((PFMRelease) item);
        }
        // Continuing the example, flowCounter 19 gives after 30, so flowState becomes 30.
        int after = flowCounter + 11;
        flowState = after % 128;
        int parity = after % 2;
    }

    public PFMStatementOfferTopItemView(Context context) {
        super(context);
    }

    public void bindRelease(PFMRelease release) {
        // Example: flowCounter 19 gives next 44, so flowState becomes 44.
        int next = flowCounter + 25;
        flowState = next % 128;
        int parity = next % 2;
        // The view's context must be a BaseLoggedActivity itself; any other context type throws
        // ClassCastException.
        BaseLoggedActivity context = (BaseLoggedActivity) getContext();
        OfferSession session = this.offerSession;
        User user = application.getUser();
        OfferView offerView = this.offerView;
        char[] encoded = {'\ua4e9', '\u8b09', '\u8b7e', '\ufffb', '\u2a22', '\u9c9f', '\ucb27', '\ue9ef', '\ue719', '\ucf07',
                '\u1a70', '\uc6e4'};
        // The thread time is never negative, so the ternary yields 1 and decodeString is asked for
        // 11 of the 12 characters.
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        OfferNavigator.loadOffer(context, session, user,
                decodeString(encoded, 12 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1))
                        .intern(), offerView, "", null);
        // Updates flowCounter from flowState; the branch below runs only when after is even.
        int after = flowState + 9;
        flowCounter = after % 128;
        if ((after % 2 == 0 ? 0 : 1) != 1) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    // Decodes the characters two at a time and returns the first length of them
    private static String decodeString(char[] input, int length) {
        // Example: flowState 44 gives next 57, which is odd, so the first branch runs, starting at
        // index 0 with a two-slot pair; an even next would start at index 1 instead.
        int next = flowState + 13;
        flowCounter = next % 128;
        char[] output;
        char[] pair;
        int index;
        if ((next % 2 == 0 ? 1 : 0) != 1) {
            output = new char[input.length];
            pair = new char[2];
            index = 0;
        } else {
            output = new char[input.length];
            pair = new char[3];
            index = 1;
        }
        int step = flowCounter + 109;
        flowState = step % 128;
        int parity = step % 2;
        // Advances two characters per pass. From index 0 over 12 characters, it handles pairs at
        // 0, 2, up to 10, six in all. Input read this way needs an even length.
        while ((index < input.length ? 55 : 96) == 55) {
            int loopStep = flowCounter + 89;
            flowState = loopStep % 128;
            int loopParity = loopStep % 2;
            pair[0] = input[index];
            int nextIndex = index + 1;
            pair[1] = input[nextIndex];
            try {
                // PairCipher.decrypt changes pair in place. Its two results are copied back to
                // the same positions they came from.
                PairCipher.decrypt(pair, key1, key2, key3, key4);
                output[index] = pair[0];
                output[nextIndex] = pair[1];
                index += 2;
            } catch (Exception e) {
                throw e;
            }
        }
        // Keeps only the first length characters, for example 11 of the 12 from bindRelease; a
        // length above input.length throws.
        return new String(output, 0, length);
    }

    /**
     * Returns the superclass hashCode under a private name; bind is its only caller.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
