/*
 * Binds a closed invoice that shows no value. It builds a header and a composition section from
 * two layouts, fills the composition, and places both into containers that a subclass must assign
 * beforehand. It also overrides base hooks for status text, amounts, background color and a card
 * type of 2.
 */
package br.com.daldadex.pf.ui.view.carddashboard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import br.com.daldadex.pf.api.model.CardInvoiceResumeResponse;
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;
import br.com.daldadex.pf.R;

public class ClosedInvoiceWithNoneValue extends BaseInvoiceCardView {

    public ClosedInvoiceWithNoneValue(Context context, CardInvoiceResumeResponse card, CardInvoiceResumeResponse closedInvoice, CardInvoiceResumeResponse openInvoice, String menuButton) {
        super(context, card, closedInvoice, openInvoice, menuButton);
    }

    public void setupNoneValueLayout() {
        LayoutInflater inflater = LayoutInflater.from(getContext());

        // With a null root the attach flag has no effect, so both sections come back detached and
        // are bound before being added; the composition reuses the negative-value layout.
        final View header = inflater.inflate(R.layout.layout_closed_invoice_with_none_value, null, true);
        final View composition = inflater.inflate(R.layout.layout_closed_invoice_with_negative_value, null, false);

        bindCompositionHeader(composition);
        bindCompositionAmounts(composition);

        headerContainer.addView(header);
        compositionContainer.addView(composition);

        bindCardViews();
    }

    @Override
    protected void bindStatusText(TypefacedTextView statusView) {
        statusView.setText(noValueStatusText);
        statusView.setTextColor(accentColor);
    }

    @Override
    protected void bindInvoiceAmount(TypefacedTextView amountView) {
        amountView.setText(formatAmount(invoiceSummary.getInvoiceAmount()));
    }

    @Override
    protected void bindAmountRows(TypefacedTextView virtualcard_invoice_net_amount_description, TypefacedTextView amountValueView, TypefacedTextView invoice_full_amount_description) {
        virtualcard_invoice_net_amount_description.setText(amountLabel);
        // Only the magnitude is shown: a full amount of -120.50 is formatted as 120.50.
        amountValueView.setText(formatAmount(Math.abs(invoiceSummary.getFullAmount())));
    }

    @Override
    public void applyCardColors(final View container) {
        super.applyCardColors(container);
        getCardBackground(container).setColor(accentColor);
    }

    @Override
    public int getCardType() {
        return 2;
    }

    @Override
    protected void updateContentDescription() {
        // Reads the texts already set on both views, so it must run after the amounts are bound.
        fullAmountView.setContentDescription(String.format(amountsContentDescriptionFormat, netAmountView.getText(), fullAmountView.getText()));
    }
}
