/*
 * Builds a dashboard card for a paid invoice below the minimum, using one body layout and one
 * button layout. inflateViews binds the body through base-class helpers and adds the body to
 * largeBodyLayout and the buttons to smallBodyLayout. It then applies the style and adds the
 * footer. The overrides show lowerThanMinimumText in a theme-resolved color, the formatted total,
 * and the absolute amount and balance. They choose the background color by comparing cardCode with
 * a string from decodeText. As in the classes above, two shared static counters are stepped
 * through most methods, and getCardType returns 0.
 */
package br.com.daldadex.pf.ui.view.carddashboard;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import br.com.daldadex.pf.api.model.CardInvoiceResumeResponse;
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;

import androidx.core.content.ContextCompat;
import support.KeyStream;
import support.ThemeAttributes;
import br.com.daldadex.pf.R;

public class PayedInvoiceWithValueLowerThanMinimum extends BaseInvoiceCardView {
    // counters stepped on every call
    private static int stepCount = 1;
    // keys of the string decoder
    private static char charKey = '\uad2f';
    private static long longKey;
    /**
     * Shares the update rule of stepCount: each write is a sum with a constant taken % 128,
     * keeping it within 0 to 127.
     */
    private static int stepState;
    private static int intKey;

    public PayedInvoiceWithValueLowerThanMinimum(Context context, CardInvoiceResumeResponse card1, CardInvoiceResumeResponse card2, CardInvoiceResumeResponse card3, String name) {
        super(context, card1, card2, card3, name);
    }

    /**
     * All binds on bodyView run before it is added to largeBodyLayout. applyStyle follows once
     * both views are attached, and the footer is inflated last with the same inflater.
     */
    public void inflateViews() {
        int i = stepState + 75;
        stepCount = i % 128;
        int i1 = i % 2;
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View bodyView = inflater.inflate(R.layout.layout_closed_invoice_with_positive_value_2, null, false);
        bindAmountViews(bodyView);
        bindHeaderView(bodyView);
        bindStatusView(bodyView);
        bindValueView(bodyView);
        // The button row uses a separate layout that goes into smallBodyLayout.
        View buttonView = inflater.inflate(R.layout.layout_closed_invoice_with_positive_value, null, false);
        bindButtonView(buttonView);
        bindButtonAction(buttonView);
        this.largeBodyLayout.addView(bodyView);
        this.smallBodyLayout.addView(buttonView);
        applyStyle();
        inflateFooter(inflater);
        int i2 = stepCount + 75;
        stepState = i2 % 128;
        if ((i2 % 2 != 0 ? 17 : 15) != 15) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Override // br.com.daldadex.pf.ui.view.carddashboard.BaseInvoiceCardView
    protected void bindStatusText(TypefacedTextView textView) {
        int i = stepCount + 97;
        stepState = i % 128;
        if ((i % 2 != 0 ? 0 : 1) != 1) {
            textView.setText(lowerThanMinimumText);
            textView.setTextColor(ContextCompat.getColor(getContext(),
                    ThemeAttributes.resolveResourceId(getContext(), R.attr.transfer_edit_item_view_dark_color)));
            try {
                int i1 = 93 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            textView.setText(lowerThanMinimumText);
            textView.setTextColor(ContextCompat.getColor(getContext(),
                    ThemeAttributes.resolveResourceId(getContext(), R.attr.transfer_edit_item_view_dark_color)));
        }
        int i1 = stepCount + 111;
        stepState = i1 % 128;
        int i2 = i1 % 2;
    }

    @Override // br.com.daldadex.pf.ui.view.carddashboard.BaseInvoiceCardView
    protected void bindValueText(TypefacedTextView textView) {
        // Either branch sets the formatted invoiceResume total; the counter parity only picks
        // which branch runs.
        int i = stepState + 45;
        stepCount = i % 128;
        if ((i % 2 == 0 ? 21 : 25) != 21) {
            textView.setText(formatValue(invoiceResume.getTotal()));
        } else {
            textView.setText(formatValue(invoiceResume.getTotal()));
            try {
                ((PayedInvoiceWithValueLowerThanMinimum) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Override // br.com.daldadex.pf.ui.view.carddashboard.BaseInvoiceCardView
    protected void bindAmounts(TypefacedTextView view1, TypefacedTextView titleTextView, TypefacedTextView view2) {
        int i = stepCount + 105;
        stepState = i % 128;
        if ((i % 2 != 0 ? 0 : 1) != 0) {
            updateAmountTexts(view1, titleTextView);
        } else {
            updateAmountTexts(view1, titleTextView);
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Shows magnitudes: Math.abs makes a negative amount or balance appear unsigned, so -80.00
     * displays as formatValue(80.00). amountFormat wraps the amount and the bare value is passed
     * alongside.
     */
    protected void updateAmountTexts(TypefacedTextView view1, TypefacedTextView view2) {
        int i;
        try {
            i = stepCount;
        } catch (Exception e) {
            throw e;
        }
        int i1 = i + 85;
        int i2 = i1 % 128;
        try {
            stepState = i2;
        } catch (Exception e) {
            throw e;
        }
        int i3 = i1 % 2;
        String valueOfAbs = formatValue(Math.abs(this.invoice.getAmount()));
        setAmountText(view1, String.format(this.amountFormat, valueOfAbs), valueOfAbs);
        view2.setText(formatValue(Math.abs(invoiceResume.getBalance())));
        int i4 = stepState + 61;
        stepCount = i4 % 128;
        if ((i4 % 2 == 0 ? 88 : 95) != 88) {
            return;
        }
        try {
            int length = ((Object[]) null).length;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override // br.com.daldadex.pf.ui.view.carddashboard.BaseInvoiceCardView
    public void bindBackground(View view) {
        super.bindBackground(view);
        if ((!cardCode.equals(decodeText(new char[]{},
                new char[]{},
                (char) (android.os.Process.getGidForName("") + 58612), TextUtils.indexOf("", "", 0),
                new char[]{}).intern()) ? 9 : 4) != 9) {
            int i = stepCount + 83;
            stepState = i % 128;
            int i1 = i % 2;
            backgroundOf(view).setColor(accentColor);
        } else {
            backgroundOf(view)
                    .setColor(ContextCompat.getColor(getContext(),
                    ThemeAttributes.resolveResourceId(getContext(), R.attr.transfer_edit_item_view_dark_color)));
            int i = stepCount + 121;
            stepState = i % 128;
            int i1 = i % 2;
        }
        int i = stepState + 121;
        stepCount = i % 128;
        int i1 = i % 2;
    }

    @Override // br.com.daldadex.pf.ui.view.carddashboard.BaseInvoiceCardView
    protected void updateContentDescription() {
        int i;
        try {
            i = stepCount;
        } catch (Exception e) {
            throw e;
        }
        int i1 = i + 33;
        int i2 = i1 % 128;
        try {
            stepState = i2;
            int i3 = i1 % 2;
        } catch (Exception e) {
            throw e;
        }
        this.valueSpanText.setContentDescription(String.format(this.contentDescriptionFormat, this.titleSpanText.getText(),
                this.valueSpanText.getText()));
        int i3 = stepState + 21;
        stepCount = i3 % 128;
        int i4 = i3 % 2;
    }

    // decodes an obfuscated string with a rolling key
    private static String decodeText(char[] input, char[] key, char seed, int shift, char[] state) {
        int i1 = stepState + 23;
        stepCount = i1 % 128;
        int i2 = i1 % 2;
        char[] keyCopy = (char[]) key.clone();
        char[] stateCopy = (char[]) state.clone();
        int pos = 0;
        keyCopy[0] = (char) (seed ^ keyCopy[0]);
        stateCopy[2] += (char) shift;
        int length = input.length;
        char[] output = new char[length];
        while ((pos < length ? 52 : 35) == 52) {
            KeyStream.advance(keyCopy, stateCopy, pos);
            // The key slot is (pos + 3) % 4, so position 0 uses keyCopy[3], position 1 uses
            // keyCopy[0] and position 5 uses keyCopy[0] again. The cast to char keeps the low 16
            // bits of the long result.
            output[pos] = (char) (int) (input[pos] ^ keyCopy[(pos + 3) % 4] ^ longKey ^ intKey ^ charKey);
            pos++;
            int i4 = stepCount + 57;
            stepState = i4 % 128;
            int i5 = i4 % 2;
        }
        return new String(output);
    }

    @Override // br.com.daldadex.pf.ui.view.carddashboard.BaseInvoiceCardView
    public int getCardType() {
        int i = stepState + 79;
        stepCount = i % 128;
        if (i % 2 == 0) {}
        int i1 = stepCount + 3;
        stepState = i1 % 128;
        int i2 = i1 % 2;
        return 0;
    }

    /**
     * Exposes the inherited hashCode under a private name.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
