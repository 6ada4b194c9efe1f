/*
 * Fills a dashboard invoice card using layout_payed_invoice_with_total_value on top and
 * layout_closed_invoice_with_negative_value below, always binding the bottom in its paid form. It
 * has only the five-argument constructor, so it can be built only in code, not from XML
 * attributes.
 */
package br.com.daldadex.pf.ui.view.carddashboard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import br.com.daldadex.pf.api.model.CardInvoiceResumeResponse;
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;
import br.com.daldadex.pf.R;

public class PayedInvoiceWithTotalValue extends BaseInvoiceCardView
{

    public PayedInvoiceWithTotalValue(Context context, CardInvoiceResumeResponse cardinvoiceresumeresponse, CardInvoiceResumeResponse cardinvoiceresumeresponse1, CardInvoiceResumeResponse cardinvoiceresumeresponse2, String s)
    {
        super(context, cardinvoiceresumeresponse, cardinvoiceresumeresponse1, cardinvoiceresumeresponse2, s);
    }

    public void setupViews()
    {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View topLayout = inflater.inflate(R.layout.layout_payed_invoice_with_total_value, null, false);
        View bottomLayout = inflater.inflate(R.layout.layout_closed_invoice_with_negative_value, null, false);
        bindBottomLayout(bottomLayout);
        // Paid binding is applied unconditionally, and the top section is attached with no binding
        // call.
        bindPaidLayout(bottomLayout);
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
        // Only two of the three views are set; the third keeps whatever it had. A balance of -80.5
        // goes to formatCurrency as 80.5.
        typefacedtextview1.setText(formatCurrency(Math.abs(invoiceSummary.getBalance())));
    }

    @Override
    public void applyCardStyle(View view)
    {
        super.applyCardStyle(view);
        // Set after super.applyCardStyle so accentColor replaces any color the parent gave the
        // indicator.
        getIndicatorBackground(view).setColor(accentColor);
    }

    @Override
    protected void updateContentDescription()
    {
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
