/*
 * A LinearLayout that, depending on the card passed to update, either starts an animation on
 * itself or cancels one and records two tracking events. Each constructor installs a listener that
 * sets animating to true when an animation starts and to false when it ends, and cancelAnimation
 * reads that flag. The event values come from decode, which rebuilds strings from slices of the
 * static dataChars table.
 */
package br.com.daldadex.pf.ui.view.carddashboard.invoice;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.widget.LinearLayout;

import br.com.daldadex.pf.ui.fragment.carddashboard.CardDetailsWrapper;

import java.util.HashMap;

import shared.ChequeCommonQuestions_$FragmentBuilder_;
import shared.ChequeConfirmationDepositFragment_$FragmentBuilder_;
import o.ChequeConfirmationLotFragment;
import shared.broadcastGotoRequest;
import shared.categoryNotFound;
import o.AnimationHelper;

public class AutoDebitInvoiceView extends LinearLayout {
    /**
     * True from an animation's start callback until its end callback; only the listener and
     * cancelAnimation write it.
     */
    private boolean animating;
    private Animation.AnimationListener animationListener;
    /**
     * Source table for decode; each call copies a slice chosen by start and length, so the table's
     * contents and order must match the params arrays used in update.
     */
    private static char[] dataChars = {'m', 264, 269, 270, 218, 264, 269, 258, 251, 254, 221, 248, 250, 267, 270, 269, 250, 223, 264, 252, 258, 269, 378, 262};

    public AutoDebitInvoiceView(Context context) {
        super(context);
        animating = false;
        // The same listener body is repeated in each constructor, so every construction path
        // tracks animation state for scheduleAnimation.
        animationListener = new Animation.AnimationListener() {
            public void onAnimationStart(Animation animation) {
                AutoDebitInvoiceView.this.animating = true;
            }

            public void onAnimationRepeat(Animation animation) {
            }

            public void onAnimationEnd(Animation animation) {
                AutoDebitInvoiceView.this.animating = false;
            }
        };
    }

    public AutoDebitInvoiceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        animating = false;
        animationListener = new Animation.AnimationListener() {
            public void onAnimationStart(Animation animation) {
                AutoDebitInvoiceView.this.animating = true;
            }

            public void onAnimationRepeat(Animation animation) {
            }

            public void onAnimationEnd(Animation animation) {
                AutoDebitInvoiceView.this.animating = false;
            }
        };
    }

    public AutoDebitInvoiceView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        animating = false;
        animationListener = new Animation.AnimationListener() {
            public void onAnimationStart(Animation animation) {
                AutoDebitInvoiceView.this.animating = true;
            }

            public void onAnimationRepeat(Animation animation) {
            }

            public void onAnimationEnd(Animation animation) {
                AutoDebitInvoiceView.this.animating = false;
            }
        };
    }

    /**
     * Builds a one-entry map keyed by the event's toString with cardActionType as the value, and
     * passes it with the event to categoryNotFound.Data.GradientDnsDTO.
     */
    private void trackEvent(broadcastGotoRequest event, String cardActionType) {
        HashMap<String, Object> data = new HashMap<>();
        data.put(event.toString(), cardActionType);
        categoryNotFound.Data.GradientDnsDTO(event, data);
    }

    private void cancelAnimation() {
        if (ChequeCommonQuestions_$FragmentBuilder_.asBinder()) {
            // Acts when the view is off screen or an animation is still running, clearing the flag
            // before handing the view and 650 to AnimationHelper.CardSelected.
            if ((!isShown()) || (animating)) {
                animating = false;
                AnimationHelper.CardSelected(this, 650);
            }
        }
    }

    public void update(CardDetailsWrapper selectedCard) {
        // Three checks fall through to scheduleAnimation; only a card that passes the first check,
        // has a non-null CardSelected and passes GradientCard1 reaches the branch that cancels and
        // tracks.
        if (!ChequeConfirmationDepositFragment_$FragmentBuilder_.Phones(selectedCard)) {
            scheduleAnimation();
        } else if (selectedCard.CardSelected() == null) {
            scheduleAnimation();
        } else if (ChequeConfirmationLotFragment.GradientCard1(selectedCard)) {
            cancelAnimation();
            // Both values are decoded with a null mask and reversal on; intern returns the pooled
            // copy of each string.
            trackEvent(broadcastGotoRequest.DASHBOARD_INVOICE_VIEWED, decode(null, true, new int[]{0, 1, 60, 1}).intern());
            // This slice starts at index 1 and takes 23 chars, which reaches the end of the table.
            trackEvent(broadcastGotoRequest.DASHBOARD_INVOICE_SEEN, decode(null, true, new int[]{1, 23, 153, 17}).intern());
        } else {
            scheduleAnimation();
        }
    }

    /**
     * Starts the animation only while the view is shown, passing the shared listener so the
     * animating flag follows it.
     */
    public void scheduleAnimation() {
        if (isShown()) {
            AnimationHelper.GradientCard1(this, 650, animationListener);
        }
    }

    // Rebuilds a string from a slice of dataChars: optional mask, rotation, reversal and offset.
    private static String decode(byte[] mask, boolean reverse, int[] params) {
        // params holds start, length, offset and rotation in that order; start plus length must
        // not exceed dataChars.length, or arraycopy throws.
        int start = params[0];
        int length = params[1];
        int offset = params[2];
        int rotation = params[3];

        char[] chars = new char[length];
        System.arraycopy(dataChars, start, chars, 0, length);

        // With a mask, each output char is the input char doubled, plus one where the mask byte is
        // 1, minus the previous output char; the mask needs at least length entries.
        if (mask != null) {
            char[] masked = new char[length];
            char previous = 0;
            for (int index = 0; index < length; index++) {
                if (mask[index] == 1) {
                    masked[index] = ((char) ((chars[index] << 1) + 1 - previous));
                } else {
                    masked[index] = ((char) ((chars[index] << 1) - previous));
                }
                previous = masked[index];
            }
            chars = masked;
        }

        // Left-rotates by rotation: for length 4 and rotation 1, abcd becomes bcda. A rotation
        // equal to length leaves the order unchanged, and larger values make arraycopy throw.
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            System.arraycopy(copy, 0, chars, length - rotation, rotation);
            System.arraycopy(copy, rotation, chars, 0, length - rotation);
        }

        if (reverse) {
            char[] reversed = new char[length];
            for (int index = 0; index < length; index++) {
                reversed[index] = chars[length - index - 1];
            }
            chars = reversed;
        }

        // The offset is subtracted from every char after rotation and reversal, so these steps
        // must stay in this order; an offset of zero or less is skipped.
        if (offset > 0) {
            for (int index = 0; index < length; index++) {
                chars[index] -= params[2];
            }
        }

        return new String(chars);
    }
}
