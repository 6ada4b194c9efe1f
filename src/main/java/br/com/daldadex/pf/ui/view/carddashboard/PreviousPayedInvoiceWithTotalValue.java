/*
 * Uses the same header and positive-value detail layouts, and the same title and subtitle strings,
 * as PreviousPayedInvoiceEqualGreaterMinimumLowerTotal. Its detail instead shows a fixed label and
 * the current invoice's absolute balance rather than the previous invoice's paid value. Only the
 * five-argument constructor exists, so the card is built in code rather than from XML attributes.
 */
package br.com.daldadex.pf.ui.view.carddashboard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import br.com.daldadex.pf.api.model.CardInvoiceResumeResponse;
import br.com.daldadex.pf.ui.view.custom.CustomItauFontTextView;
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;
import br.com.daldadex.pf.R;

public class PreviousPayedInvoiceWithTotalValue
        extends BaseInvoiceCardView {
    /**
     * title and subtitle are assigned in setupViews from the header layout and used by
     * setMessageCard, which setupViews calls last.
     */
    TypefacedTextView title;
    CustomItauFontTextView subtitle;

    public PreviousPayedInvoiceWithTotalValue(Context context, CardInvoiceResumeResponse response, CardInvoiceResumeResponse response1, CardInvoiceResumeResponse response2, String s) {
        super(context, response, response1, response2, s);
    }

    public void setupViews() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflated without a parent, so it joins the hierarchy only through the addView call
        // below.
        View header = inflater.inflate(R.layout.layout_closed_invoice_with_negative_value_3, null, false);
        title = (TypefacedTextView) header.findViewById(R.id.title_2);
        subtitle = (CustomItauFontTextView) header.findViewById(R.id.subtitle);
        View detail = inflater.inflate(R.layout.layout_closed_invoice_with_positive_value, null, false);
        // Detail views are bound before the detail layout is attached.
        bindDetailView(detail);
        this.infoContainer.addView(header);
        this.actionContainer.addView(detail);
        bindValues();
        // This must follow the header lookups above, or title and subtitle would still be null.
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
        view.setText(this.overdueDateText);
        // Math.abs drops the balance's sign, so -89.9 goes to format as 89.9. The third view is
        // not set.
        view1.setText(format(Math.abs(invoice.getBalance())));
    }

    @Override
    public void bindIndicator(View view) {
        super.bindIndicator(view);
        // delinquentColor is applied after the parent's indicator binding, so it replaces whatever
        // color that binding set.
        findIndicator(view).setColor(this.delinquentColor);
    }

    @Override
    protected void updateContentDescription() {
        // The texts of firstInfoValue and secondInfoValue become the first and second format
        // arguments of totalDueDescription, which is then set as secondInfoValue's description.
        this.secondInfoValue.setContentDescription(String.format(this.totalDueDescription, new Object[]{this.firstInfoValue.getText(), this.secondInfoValue.getText()}));
    }

    public void setMessageCard() {
        String title = this.getContext().getString(R.string.previous_payed_invoice_equal_greater_minimum_lower_total_title);
        subtitle.setText(this.getContext().getString(R.string.previous_payed_invoice_equal_greater_minimum_lower_total_text));

        // this.title refers to the field because the local variable has the same name.
        this.title.setText(title);

    }

    @Override
    public int getCardType() {
        return 2;
    }
}
