/*
 * Fills the card shell's two containers with a header layout and a detail layout, then binds
 * invoice values through the BaseInvoiceCardView overrides. The details show a fixed label, the
 * amount field, and the current invoice's absolute balance inside amountOverdueDescription. The
 * status uses positiveTotalText in delinquentColor, and the indicator takes the same color.
 */
package br.com.daldadex.pf.ui.view.carddashboard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import br.com.daldadex.pf.api.model.CardInvoiceResumeResponse;
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;
import br.com.daldadex.pf.R;

public class PreviousPayedInvoiceWithNegativeValue
        extends BaseInvoiceCardView {
    public PreviousPayedInvoiceWithNegativeValue(Context context, CardInvoiceResumeResponse response, CardInvoiceResumeResponse response1, CardInvoiceResumeResponse response2, String s) {
        super(context, response, response1, response2, s);
    }

    public PreviousPayedInvoiceWithNegativeValue(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public void setupViews() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Unlike the other cards here, the header is added without looking up or setting a title
        // or subtitle.
        View header = inflater.inflate(R.layout.layout_closed_invoice_with_negative_value_3, null, false);
        View detail = inflater.inflate(R.layout.layout_closed_invoice_with_negative_value, null, false);
        // Detail views are bound before the layout is attached to actionContainer.
        bindDetailView(detail);
        this.infoContainer.addView(header);
        this.actionContainer.addView(detail);
        bindValues();
    }

    @Override
    protected void bindStatus(TypefacedTextView view) {
        view.setText(this.positiveTotalText);
        view.setTextColor(this.delinquentColor);
    }

    @Override
    protected void bindTotal(TypefacedTextView view) {
        view.setText(format(invoice.getTotalValue()));
    }

    @Override
    protected void bindDetails(TypefacedTextView view, TypefacedTextView view1, TypefacedTextView view2) {
        view.setText(this.overdueDateText);
        // amount is read through doubleValue, so it must be non-null by the time bindValues runs.
        view1.setText(format(amount.doubleValue()));
        // The balance's sign is dropped, so -320.5 and 320.5 both reach format as 320.5.
        String value = format(Math.abs(invoice.getBalance()));
        // The formatted balance is inserted into amountOverdueDescription for the description and
        // is also passed by itself.
        setTextWithDescription(view2, String.format(this.amountOverdueDescription, value), value);
    }

    @Override
    public void bindIndicator(View view) {
        // The parent's binding runs first and the indicator is recolored afterwards, so
        // delinquentColor wins.
        super.bindIndicator(view);
        findIndicator(view).setColor(this.delinquentColor);
    }

    @Override
    protected void updateContentDescription() {
        // firstInfoValue's and secondInfoValue's texts become the first and second format
        // arguments.
        this.secondInfoValue.setContentDescription(String.format(this.totalDueDescription, new Object[]{this.firstInfoValue.getText(), this.secondInfoValue.getText()}));
    }

    @Override
    public int getCardType() {
        return 2;
    }
}
