/*
 * Fills a dashboard invoice card with two inflated sections and overrides the base card's hooks
 * for status, value, details, style and accessibility text. setupViews needs topContainer and
 * bottomContainer to be set first. It binds the bottom section, then picks paid or pending binding
 * from invoiceStatus.isClosed() before attaching both sections and calling bindTexts.
 */
package br.com.daldadex.pf.ui.view.carddashboard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import br.com.daldadex.pf.api.model.CardInvoiceResumeResponse;
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;
import br.com.daldadex.pf.R;

public class PayedInvoiceWithNegativeValue extends BaseInvoiceCardView
{

    public PayedInvoiceWithNegativeValue(Context context, CardInvoiceResumeResponse cardinvoiceresumeresponse, CardInvoiceResumeResponse cardinvoiceresumeresponse1, CardInvoiceResumeResponse cardinvoiceresumeresponse2, String s)
    {
        super(context, cardinvoiceresumeresponse, cardinvoiceresumeresponse1, cardinvoiceresumeresponse2, s);
    }

    public PayedInvoiceWithNegativeValue(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public void setupViews()
    {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflated with a null parent and attachToRoot false, so each root is built detached and
        // joins the hierarchy only through addView below.
        View topLayout = inflater.inflate(R.layout.layout_closed_invoice_with_negative_value_3, null, false);
        View bottomLayout = inflater.inflate(R.layout.layout_closed_invoice_with_negative_value, null, false);
        bindBottomLayout(bottomLayout);
        // When closed, topLayout gets no binding call and is attached as inflated.
        if (invoiceStatus.isClosed())
        {
            bindPaidLayout(bottomLayout);
        } else
        {
            bindTopLayout(topLayout);
            bindPendingLayout(bottomLayout);
        }
        topContainer.addView(topLayout);
        bottomContainer.addView(bottomLayout);
        bindTexts();
    }

    @Override
    protected void bindStatus(TypefacedTextView typefacedtextview)
    {
        typefacedtextview.setText(paidText);
        typefacedtextview.setTextColor(accentColor);
    }

    @Override
    protected void bindValue(TypefacedTextView typefacedtextview)
    {
        typefacedtextview.setText(formatCurrency(invoiceSummary.getTotalValue()));
    }

    @Override
    protected void bindDetails(TypefacedTextView typefacedtextview, TypefacedTextView typefacedtextview1, TypefacedTextView typefacedtextview2)
    {
        typefacedtextview.setText(titleText);
        typefacedtextview1.setText(formatCurrency(amountValue.doubleValue()));
        // The sign of the balance is dropped: -150.0 and 150.0 both give 150.0, so valueFormat
        // always receives a magnitude.
        double d = Math.abs(invoiceSummary.getBalance());
        String s = formatCurrency(d);
        // The same formatted amount is both inserted into valueFormat and passed separately to
        // setHighlightedText.
        setHighlightedText(typefacedtextview2, String.format(valueFormat, new Object[] {
    s
}), s);
    }

    @Override
    public void applyCardStyle(View view)
    {
        super.applyCardStyle(view);
        getIndicatorBackground(view).setColor(accentColor);
    }

    @Override
    protected void updateContentDescription()
    {
        // Reads both views' current texts, so it reflects only values already bound when it runs.
        dueView.setContentDescription(String.format(descriptionFormat, new Object[] {
    amountView.getText(), dueView.getText()
}));
    }

    @Override
    public int getCardType()
    {
        return 2;
    }
}
