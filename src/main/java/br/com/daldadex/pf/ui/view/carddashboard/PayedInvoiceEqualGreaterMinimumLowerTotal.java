/*
 * Shows a card for an invoice payment made against a closed invoice, using paid value, closed
 * balance and closed total. setupContent inflates a header and a footer, binds each through the
 * base class, attaches them to the containers, loads the amounts and inflates extras. The
 * overrides use closedLabel and accentColor for the status and take amounts from invoiceResume and
 * closedInvoiceResume.
 */
package br.com.daldadex.pf.ui.view.carddashboard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import br.com.daldadex.pf.api.model.CardInvoiceResumeResponse;
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;
import br.com.daldadex.pf.R;

public class PayedInvoiceEqualGreaterMinimumLowerTotal extends BaseInvoiceCardView {

    public PayedInvoiceEqualGreaterMinimumLowerTotal(Context context, CardInvoiceResumeResponse dto, CardInvoiceResumeResponse cardInvoiceResume, CardInvoiceResumeResponse notificationDto, String dayDueDate) {
        super(context, dto, cardInvoiceResume, notificationDto, dayDueDate);
    }

    public PayedInvoiceEqualGreaterMinimumLowerTotal(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getCardType() {
        return 2;
    }

    /**
     * cardContainer and detailsContainer must be assigned before this runs; the parts are inflated
     * without a parent and added here.
     */
    public void setupContent() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View headerView = inflater.inflate(R.layout.layout_closed_invoice_with_positive_value_2, null, false);
        bindHeader(headerView);
        bindDueDate(headerView);
        bindStatus(headerView);
        bindPhone(headerView);
        View footerView = inflater.inflate(R.layout.layout_closed_invoice_with_positive_value, null, false);
        bindFooter(footerView);
        bindFooterText(footerView);
        cardContainer.addView(headerView);
        detailsContainer.addView(footerView);
        loadAmounts();
        inflateExtras(inflater);
    }

    @Override
    protected void bindStatus(TypefacedTextView textView) {
        textView.setText(closedLabel);
        textView.setTextColor(accentColor);
    }

    @Override
    protected void bindPhone(TypefacedTextView textView) {
        textView.setText(formatAmount(closedInvoiceResume.getTotalValue()));
    }

    @Override
    protected void bindValues(TypefacedTextView titleView, TypefacedTextView valueView, TypefacedTextView footerView) {
        // valueView is passed as bindAmounts' second parameter, so it receives the closed balance.
        bindAmounts(titleView, valueView);
    }

    protected void bindAmounts(TypefacedTextView titleView, TypefacedTextView footerView) {
        // Math.abs drops the sign, so a paid value of -300.0 shows as 300.0 inside paymentFormat.
        String amount = formatAmount(Math.abs(invoiceResume.getPaidValue()));
        String footer = String.format(paymentFormat, amount);
        bindDueText(titleView, footer, amount);

        footerView.setText(formatAmount(Math.abs(closedInvoiceResume.getBalance())));
    }

    @Override
    public void applyTint(View tintView) {
        super.applyTint(tintView);
        // Applied after super.applyTint, so accentColor is the last color set.
        tintOf(tintView).setColor(accentColor);
    }

    @Override
    protected void updateContentDescription() {
        // Fills contentFormat with the value text and then the total text to form totalView's
        // description.
        totalView.setContentDescription(String.format(contentFormat, valueView.getText(), totalView.getText()));
    }
}
