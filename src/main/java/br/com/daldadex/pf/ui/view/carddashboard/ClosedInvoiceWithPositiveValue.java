/*
 * Card for a closed invoice with an amount due. It inflates header and composition sections, binds
 * the status, invoice, full and minimum amounts, chooses the minimum-payment or installment
 * message, and picks a background color from the invoice status. Most methods start and end by
 * stepping two static counters, seedState and state, modulo 128 and branch on the parity of the
 * stepped value; in the binding methods the paired branches set the same texts. The counters are
 * static, so every instance and every thread shares and changes them.
 */
package br.com.daldadex.pf.ui.view.carddashboard;

import android.content.Context;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;

import br.com.daldadex.pf.api.model.CardInvoiceResumeResponse;
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;

import common.ContextUtils;
import androidx.core.content.ContextCompat;
import br.com.daldadex.pf.R;

public class ClosedInvoiceWithPositiveValue extends BaseInvoiceCardView {

    // Rolling counters advanced on each call; decodeKey is subtracted from every decoded character.
    private static int seedState;
    private static int decodeKey;
    private static int state;

    static {
        // Starting values: with seedState 0, setupPositiveValueLayout steps state to (0 + 99) %
        // 128 = 99, and if no nested call changes it, its exit sets seedState to (99 + 39) % 128 =
        // 10.
        decodeKey = 59;
        seedState = 0;
        state = 1;
    }

    public ClosedInvoiceWithPositiveValue(Context context, CardInvoiceResumeResponse card, CardInvoiceResumeResponse closedInvoice, CardInvoiceResumeResponse openInvoice, String menuButton) {
        super(context, card, closedInvoice, openInvoice, menuButton);
    }

    public void setupPositiveValueLayout() {
        int entryStep = seedState + 99;
        state = entryStep % 128;
        int entryParity = entryStep % 2;
        LayoutInflater inflater = LayoutInflater.from(getContext());

        // Header binders run on the detached header before it joins headerContainer; the
        // containers must already be assigned, or addView fails on null.
        final View header = inflater.inflate(R.layout.layout_closed_invoice_with_positive_value_2, null, false);
        bindHeaderTitle(header);
        bindHeaderAmount(header);
        bindHeaderStatus(header);
        bindHeaderDate(header);

        final View composition = inflater.inflate(R.layout.layout_closed_invoice_with_positive_value, null, false);
        bindCompositionAmounts(composition);
        bindCompositionDetails(composition);

        headerContainer.addView(header);
        compositionContainer.addView(composition);
        // bindCardViews runs after both sections are attached, and the extra views are inflated
        // last with the same inflater.
        bindCardViews();
        inflateAdditionalViews(inflater);
        int exitStep = state + 39;
        seedState = exitStep % 128;
        int exitParity = exitStep % 2;
    }

    @Override
    protected void bindStatusText(TypefacedTextView statusView) {
        int step = seedState + 95;
        state = step % 128;
        if ((step % 2 == 0 ? 73 : 41) != 41) {
            statusView.setText(valueStatusText);
            // The status color comes from a theme attribute resolved to a resource id, so it
            // follows the active theme rather than a fixed color.
            statusView.setTextColor(ContextCompat.getColor(getContext(), ContextUtils.INSTANCE.resolveThemeResourceId(getContext(), R.attr.transfer_edit_item_view_dark_color)));
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            statusView.setText(valueStatusText);
            statusView.setTextColor(ContextCompat.getColor(getContext(), ContextUtils.INSTANCE.resolveThemeResourceId(getContext(), R.attr.transfer_edit_item_view_dark_color)));
        }
        int exitStep = state + 99;
        seedState = exitStep % 128;
        int exitParity = exitStep % 2;
    }

    @Override
    protected void bindInvoiceAmount(TypefacedTextView amountView) {
        int step = seedState + 107;
        state = step % 128;
        if ((step % 2 == 0 ? 34 : 21) != 34) {
            // Passed without Math.abs, unlike the full and minimum amounts, so any sign is left to
            // formatAmount.
            amountView.setText(formatAmount(invoiceSummary.getInvoiceAmount()));
        } else {
            try {
                amountView.setText(formatAmount(invoiceSummary.getInvoiceAmount()));
            } catch (Exception e) {
                throw e;
            }
            try {
                int trap = 18 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    @Override
    protected void bindAmountRows(TypefacedTextView virtualcard_invoice_net_amount_description, TypefacedTextView amountValueView, TypefacedTextView invoice_full_amount_description) {
        int step = seedState + 105;
        state = step % 128;
        if ((step % 2 == 0 ? 0 : 1) != 1) {
            try {
                virtualcard_invoice_net_amount_description.setText(amountLabel);
                bindFullAmount(amountValueView);
            } catch (Exception e) {
                throw e;
            }
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            // The label is set here, and the full amount, minimum amount and payment message are
            // delegated to bindFullAmount.
            virtualcard_invoice_net_amount_description.setText(amountLabel);
            bindFullAmount(amountValueView);
        }
    }

    /**
     * Shows the full amount and the minimum as magnitudes, then writes one message into
     * minimumAmountView. It uses the installment format when both the installment count and the
     * installment amount are positive, and the minimum-amount format otherwise. For example, count
     * 3 and installment 50.0 give format(installmentMessageFormat, minimum, "3", formatted 50.0),
     * while count 3 with installment 0.0, or count 0, falls through to the minimum message.
     */
    protected void bindFullAmount(TypefacedTextView amountValueView) {
        int step = state + 105;
        seedState = step % 128;
        String minimumAmount;
        String message;
        installments: {
            if (step % 2 != 0) {
                int count;
                try {
                    amountValueView.setText(formatAmount(Math.abs(invoiceSummary.getFullAmount())));
                    minimumAmount = formatAmount(Math.abs(invoiceSummary.getMinimumAmount()));
                    count = invoiceSummary.getInstallmentCount();
                } catch (Exception e) {
                    throw e;
                }
                int flag;
                try {
                    int trap = 65 / 0;
                    flag = count > 0 ? 93 : 43;
                } catch (Throwable th) {
                    throw th;
                }
                if (flag != 93) {
                    break installments;
                }
            } else {
                amountValueView.setText(formatAmount(Math.abs(invoiceSummary.getFullAmount())));
                minimumAmount = formatAmount(Math.abs(invoiceSummary.getMinimumAmount()));
                if (invoiceSummary.getInstallmentCount() <= 0) {
                    // A count of zero or less skips the installment check and leaves the labeled
                    // block, landing on the minimum-amount message.
                    break installments;
                }
            }
            if ((invoiceSummary.getInstallmentAmount() > 0.0 ? 1 : 0) == 1) {
                int count = invoiceSummary.getInstallmentCount();
                String installmentAmount = formatAmount(Math.abs(invoiceSummary.getInstallmentAmount()));
                message = String.format(installmentMessageFormat, minimumAmount, String.valueOf(count), installmentAmount);
                bindAmountMessage(minimumAmountView, message, minimumAmount, false);
                // Returning here skips the counter step at the end of the method.
                return;
            }
        }
        message = String.format(minimumAmountMessageFormat, minimumAmount);
        int exitStep = seedState + 89;
        state = exitStep % 128;
        int exitParity = exitStep % 2;
        bindAmountMessage(minimumAmountView, message, minimumAmount, false);
    }

    @Override
    public void applyCardColors(View container) {
        int step = state + 13;
        seedState = step % 128;
        if ((step % 2 != 0 ? 47 : 86) != 47) {
            super.applyCardColors(container);
            // invoiceStatus must be non-null, since equals is called on it; a null status throws
            // NullPointerException.
            String status = this.invoiceStatus;
            char[] encoded = {};
            long uptimeMillis = SystemClock.uptimeMillis();
            // The comparison string is built by decode from arguments derived at run time from
            // system values; a match paints the card background with closedTopColor and returns.
            if ((status.equals(decode(encoded, 168 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                    16 - (ViewConfiguration.getTapTimeout() >> 16), android.os.Process.getGidForName("") + 5, true)
                    .intern()) ? 48 : 20) != 20) {
                getCardBackground(container).setColor(closedTopColor);
                return;
            }
        } else {
            super.applyCardColors(container);
            String status = this.invoiceStatus;
            char[] encoded = {};
            long uptimeMillis = SystemClock.uptimeMillis();
            if (status.equals(decode(encoded, (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 18362,
                    81 % (ViewConfiguration.getTapTimeout() << 123), android.os.Process.getGidForName("") + 4, false)
                    .intern())) {
                getCardBackground(container).setColor(closedTopColor);
                return;
            }
        }
        // Any status that does not match falls through to the themed color also used for the
        // status text.
        getCardBackground(container).setColor(ContextCompat.getColor(getContext(), ContextUtils.INSTANCE.resolveThemeResourceId(getContext(), R.attr.transfer_edit_item_view_dark_color)));
        int exitStep = seedState + 53;
        state = exitStep % 128;
        int exitParity = exitStep % 2;
    }

    @Override
    protected void updateContentDescription() {
        int entryStep = seedState + 25;
        state = entryStep % 128;
        int entryParity = entryStep % 2;
        // Combines the net and full amount texts already on screen, so it must run after both are
        // bound.
        fullAmountView.setContentDescription(String.format(amountsContentDescriptionFormat, netAmountView.getText(), fullAmountView.getText()));
        int exitStep = seedState + 55;
        state = exitStep % 128;
        int exitParity = exitStep % 2;
    }

    // Shifts each character by offset minus decodeKey, then optionally rotates and reverses the result.
    private static String decode(char[] encoded, int offset, int length, int rotation, boolean reverse) {
        // Requires encoded to hold at least length characters and rotation to be at most length;
        // otherwise the reads or array copies throw. Character arithmetic wraps within 16 bits.
        int entryStep = state + 97;
        seedState = entryStep % 128;
        int entryParity = entryStep % 2;
        char[] chars = new char[length];
        int index = 0;
        for (int pos = 0; pos < length; pos++) {
            chars[pos] = (char) (encoded[pos] + offset);
            chars[pos] -= decodeKey;
        }
        // Rotation moves the first rotation characters to the end: with chars abcde and rotation
        // 2, split is 3, so the copy's ab land at positions 3 and 4 and cde at 0 to 2, giving
        // cdeab.
        if ((rotation > 0 ? 19 : 14) == 19) {
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            int split = length - rotation;
            System.arraycopy(copy, 0, chars, split, rotation);
            System.arraycopy(copy, rotation, chars, 0, split);
        }
        // Reversal runs after rotation, so cdeab reversed becomes baedc.
        if ((reverse ? 37 : 33) == 37) {
            char[] reversed = new char[length];
            int reverseStep = state + 61;
            seedState = reverseStep % 128;
            int reverseParity = reverseStep % 2;
            for (; index < length; index++) {
                reversed[index] = chars[length - index - 1];
            }
            int current;
            try {
                current = seedState;
            } catch (Exception e) {
                throw e;
            }
            int nextStep = current + 85;
            int nextState = nextStep % 128;
            try {
                state = nextState;
                int nextParity = nextStep % 2;
                chars = reversed;
            } catch (Exception e) {
                throw e;
            }
        }
        return new String(chars);
    }

    @Override
    public int getCardType() {
        int entryStep = seedState + 105;
        state = entryStep % 128;
        int entryParity = entryStep % 2;
        int branchStep = seedState + 87;
        state = branchStep % 128;
        if ((branchStep % 2 == 0 ? 0 : 1) != 1) {
            try {
                int trap = 98 / 0;
                return 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        // Returns 0 on the normal path, which sets this variant apart from the none-value card's
        // 2.
        return 0;
    }
}
