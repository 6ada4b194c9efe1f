/*
 * Fills the card's two containers with a header layout carrying a title and subtitle and a detail
 * layout. The detail shows the previous invoice's paid value and the current invoice's balance,
 * both as absolute values. The overrides supply status text, total, detail values, indicator color
 * and an accessibility description to BaseInvoiceCardView. setMessageCard sets the header's fixed
 * title and subtitle strings, and setupViews expects infoContainer and actionContainer to be
 * assigned before it runs.
 */
package br.com.daldadex.pf.ui.view.carddashboard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import br.com.daldadex.pf.api.model.CardInvoiceResumeResponse;
import br.com.daldadex.pf.ui.view.custom.CustomItauFontTextView;
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;
import br.com.daldadex.pf.R;

public class PreviousPayedInvoiceEqualGreaterMinimumLowerTotal
        extends BaseInvoiceCardView {
    /**
     * title and subtitle are set in setupViews from the header layout and are null until then, so
     * setMessageCard must run after that.
     */
    TypefacedTextView title;
    CustomItauFontTextView subtitle;

    public PreviousPayedInvoiceEqualGreaterMinimumLowerTotal(Context context, CardInvoiceResumeResponse response, CardInvoiceResumeResponse response1, CardInvoiceResumeResponse response2, String s) {
        super(context, response, response1, response2, s);
    }

    public PreviousPayedInvoiceEqualGreaterMinimumLowerTotal(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public void setupViews() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflated with no parent and attachToRoot false, so the view is not yet in the hierarchy
        // until the addView calls below attach it.
        View header = inflater.inflate(R.layout.layout_closed_invoice_with_negative_value_3, null, false);
        title = (TypefacedTextView) header.findViewById(R.id.title_2);
        subtitle = (CustomItauFontTextView) header.findViewById(R.id.subtitle);
        View detail = inflater.inflate(R.layout.layout_closed_invoice_with_positive_value, null, false);
        // Detail views are bound before the detail layout is added to actionContainer.
        bindDetailView(detail);
        this.infoContainer.addView(header);
        this.actionContainer.addView(detail);
        bindValues();

        // setMessageCard needs title and subtitle, which were assigned from the header above.
        setMessageCard();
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
        // Only the first two views are filled here. The third is left as the layout provides it.
        bindPaymentValues(view, view1);
    }

    protected void bindPaymentValues(TypefacedTextView view, TypefacedTextView view1) {
        // Math.abs drops the sign, so a paid value of -150.0 and one of 150.0 both reach format as
        // 150.0.
        String value = format(Math.abs(previousInvoice.getPaidValue()));
        // The formatted amount is inserted into currencyValueDescription to build the description,
        // and is also passed on by itself.
        setTextWithDescription(view, String.format(this.currencyValueDescription, value), value);
        view1.setText(format(Math.abs(invoice.getBalance())));
    }

    @Override
    public void bindIndicator(View view) {
        super.bindIndicator(view);
        findIndicator(view).setColor(this.delinquentColor);
    }

    @Override
    protected void updateContentDescription() {
        // The Object array spreads into the varargs, so firstInfoValue's text and
        // secondInfoValue's text become the first and second format arguments.
        this.secondInfoValue.setContentDescription(String.format(this.totalDueDescription, new Object[]{this.firstInfoValue.getText(), this.secondInfoValue.getText()}));
    }

    public void setMessageCard() {
        String title = this.getContext().getString(R.string.previous_payed_invoice_equal_greater_minimum_lower_total_title);
        subtitle.setText(this.getContext().getString(R.string.previous_payed_invoice_equal_greater_minimum_lower_total_text));

        // this.title is needed because the local String title hides the field.
        this.title.setText(title);
    }

    @Override
    public int getCardType() {
        // Returns 2, the same value as PreviousPayedInvoiceWithNegativeValue and
        // PreviousPayedInvoiceWithTotalValue.
        return 2;
    }
}
