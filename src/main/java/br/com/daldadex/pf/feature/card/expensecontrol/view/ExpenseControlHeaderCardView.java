/*
 * Shows the expense control header for one card: its name, its limit, a brand flag, a background
 * from the card color and a combined accessibility description. setData reads the card from an
 * ExpenseControlWrapper, fills the views and calls setFlag, which picks one of three flag
 * drawables by brand. The static counters flowState and flowSeed are shared by all instances and
 * rewritten in setData, setFlag and decode. Some branches in setData and setFlag depend on the
 * parity of these counters. The views and accountDigitFormatter are assigned by
 * ExpenseControlHeaderCardView_ and must be in place before setData runs.
 */
package br.com.daldadex.pf.feature.card.expensecontrol.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.daldadex.pf.api.model.DashboardCardResponse;
import br.com.daldadex.pf.feature.card.expensecontrol.model.ExpenseControlWrapper;
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;
import br.com.daldadex.sdk.android.virtualcard.R;

import common.AccountDigitFormatter;
import common.AmountFormatter;
import common.CardBrand;
import common.CardColorUtils;
import common.CardNameFormatter;
import common.ChequeConfirmationDepositFragment_$FragmentBuilder_;

public class ExpenseControlHeaderCardView extends ConstraintLayout {

    // Control-flow counters updated on every call.
    private static int flowState;
    /**
     * Starts at 1; it is static, so every instance reads and rewrites the same value.
     */
    private static int flowSeed = 1;
    /**
     * XOR mask applied to every character in decode.
     */
    private static long decodeKey = -2283693490934487343L;

    AccountDigitFormatter accountDigitFormatter;

    TypefacedTextView subtitleView;

    ConstraintLayout container;

    ImageView flagView;

    TypefacedTextView titleView;

    public ExpenseControlHeaderCardView(Context context) {
        super(context);
    }

    public ExpenseControlHeaderCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpenseControlHeaderCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setData(ExpenseControlWrapper wrapper) {
        DashboardCardResponse card = wrapper.getCard();
        titleView.setText(CardNameFormatter.format(card.getName()));
        // Selects the subtitle form: 55 when isCreditCard accepts the value from
        // card.setTextAccentColor(), 50 otherwise.
        int branch = ChequeConfirmationDepositFragment_$FragmentBuilder_.isCreditCard(card.setTextAccentColor()) ? 55 : 50;
        int enabled = 1;
        if (branch != 50) {
            // Rewrites flowState from flowSeed; for example, a flowSeed of 1 sets flowState to
            // 112.
            int seed = flowSeed + 111;
            flowState = seed % 128;
            int parity = seed % 2;
            Object[] args = {AmountFormatter.format(card.getLimit(), getContext()),
                    getContext().getResources().getString(R.string.expense_control_header_card_view_string)};
            // Credit cards get a subtitle built from two arguments, the formatted limit and a
            // resource string, placed into the interned pattern returned by decode.
            String limit = String.format(decode(new char[]{}, 44417 - KeyEvent.keyCodeFromString("")).intern(), args);
            subtitleView.setText(limit);
        } else {
            // Other cards show only the formatted limit.
            subtitleView.setText(AmountFormatter.format(card.getLimit(), getContext()));
        }

        setFlag(card.getBrand());
        GradientDrawable background = CardColorUtils.createBackground(getContext(), card.getColor());
        container.setBackground(background);
        // Title and subtitle take a text color derived from the same card color as the background.
        int textColor = CardColorUtils.getTextColor(card.getColor());
        titleView.setTextColor(textColor);
        subtitleView.setTextColor(textColor);

        // The spoken description joins the formatted name, the account digits for the brand and
        // the limit in the form AmountFormatter.describe gives.
        String cardDescription = getContext().getString(R.string.expense_control_header_card_view_card_description,
                CardNameFormatter.format(card.getName()),
                accountDigitFormatter.format(getContext(), card.getBrand()), AmountFormatter.describe(card.getLimit()));
        container.setContentDescription(cardDescription);
        int check = flowSeed + 49;
        flowState = check % 128;
        // The method returns here when check is even; for example, a flowSeed of 1 gives 50.
        if ((check % 2 != 0 ? 0 : enabled) != 0) {
            return;
        }
        // Throws when the flow counters end up in an unexpected state.
        try {
            int length = ((Object[]) null).length;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    public void setFlag(String flag) {
        int seed = flowSeed + 31;
        flowState = seed % 128;
        int parity = seed % 2;
        // Switching on the enum throws NullPointerException if fromName returns null.
        CardBrand brand = CardBrand.fromName(flag);
        int notVisa;
        switch (brand) {
            case VISA:
                notVisa = 0;
                break;
            default:
                notVisa = 1;
                break;
        }
        // notVisa is 0 only for VISA, which gets image_resource_2.
        if (notVisa != 1) {
            flagView.setImageResource(R.drawable.expense_control_header_card_view_image_resource_2);
        } else {
            // For non-Visa brands the parity of flowState + 27 decides the outcome. An even sum
            // gives every such brand, Mastercard included, image_resource. An odd sum sends
            // Mastercard to mastercard_sdk and the rest to image_resource. With flowSeed 1,
            // flowState becomes 32, the sum is 59, which is odd, so Mastercard shows
            // mastercard_sdk.
            int next = flowState + 27;
            flowSeed = next % 128;
            if ((next % 2 == 0 ? 83 : 11) != 83) {
                switch (brand) {
                    case MASTERCARD:
                        break;
                    default:
                        flagView.setImageResource(R.drawable.expense_control_header_card_view_image_resource);
                        return;
                }
            } else {
                flagView.setImageResource(R.drawable.expense_control_header_card_view_image_resource);
                return;
            }
            flagView.setImageResource(R.drawable.mastercard_sdk);
        }
    }

    // Decodes an obfuscated string using the given key offset.
    private static String decode(char[] encoded, int key) {
        int seed = flowState + 77;
        flowSeed = seed % 128;
        int parity = seed % 2;
        // Each output character is encoded[i] XOR (i * key) XOR decodeKey, cut to 16 bits by the
        // char cast; the result has the same length as the input.
        char[] decoded = new char[encoded.length];
        int index = 0;
        // Each pass also rewrites flowSeed from flowState, so calling decode changes the shared
        // counters.
        while ((index < encoded.length ? 1 : 0) != 0) {
            try {
                int step = flowState + 85;
                flowSeed = step % 128;
                int stepParity = step % 2;
            } catch (Exception e) {
                throw e;
            }
            decoded[index] = (char) (int) (encoded[index] ^ index * key ^ decodeKey);
            index++;
            int step = flowState + 85;
            flowSeed = step % 128;
            int stepParity = step % 2;
        }
        return new String(decoded);
    }

}
