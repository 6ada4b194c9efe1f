/*
 * Shows an invoice card whose header holds a due message and an amount line and whose footer holds
 * balance details. inflateContent inflates and attaches both parts, loads the amounts, and then
 * shows either an inactive-card warning or a due text made from the card id. The overridden bind
 * methods set the status from statusText and textColor, the total from invoiceResume's total
 * value, and the value from the absolute balance.
 */
package br.com.daldadex.pf.ui.view.carddashboard;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;

import br.com.daldadex.pf.api.model.CardInvoiceResumeResponse;
import br.com.daldadex.pf.ui.view.custom.CustomItauFontTextView;
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;
import br.com.daldadex.pf.R;

public class OpenInvoiceWithPositiveValue extends BaseInvoiceCardView {
    /**
     * Assigned in inflateContent; null before it runs.
     */
    TypefacedTextView dueView;
    CustomItauFontTextView amountView;

    public OpenInvoiceWithPositiveValue(Context context, CardInvoiceResumeResponse dto, CardInvoiceResumeResponse cardInvoiceResume, CardInvoiceResumeResponse notificationDto, String dayDueDate) {
        super(context, dto, cardInvoiceResume, notificationDto, dayDueDate);
    }

    /**
     * The parts are inflated with no parent, so they are added to the containers explicitly;
     * cardContainer and detailsContainer must already be set.
     */
    public void inflateContent() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View headerView = inflater.inflate(R.layout.layout_open_invoice_with_negative_value, null, false);
        dueView = (TypefacedTextView) headerView.findViewById(R.id.due_view);
        amountView = (CustomItauFontTextView) headerView.findViewById(R.id.amount_view);
        View footerView = inflater.inflate(R.layout.layout_closed_invoice_with_positive_value, null, false);
        bindFooter(footerView);
        cardContainer.addView(headerView);
        detailsContainer.addView(footerView);
        loadAmounts();

        // The inactive warning takes precedence over the card id.
        if(!invoiceResume.isCardActive()){
            setCardInactiveWarning();
        }else{
            String idCard = invoiceResume.getCardId();
            // An empty id leaves the header with the layout's own text.
            if(!idCard.isEmpty()){
                setInvoiceText(idCard);
            }
        }
    }

    @Override
    protected void bindStatus(TypefacedTextView textView) {
            textView.setText(statusText);
            textView.setTextColor(textColor);
    }

    @Override
    protected void bindPhone(TypefacedTextView textView) {
        textView.setText(formatAmount(invoiceResume.getTotalValue()));
    }

    @Override
    protected void bindValues(TypefacedTextView titleView, TypefacedTextView valueView, TypefacedTextView footerView) {
        titleView.setText(labelText);
        // Math.abs makes a balance of -80.0 display the same as 80.0.
        valueView.setText(formatAmount(Math.abs(invoiceResume.getBalance())));
    }

    @Override
    public void applyTint(View tintView) {
        super.applyTint(tintView);
        // Set after super.applyTint so textColor is the final color.
        tintOf(tintView).setColor(textColor);
    }

    @Override
    protected void updateContentDescription() {
        // Combines the value and total texts, in that order, through contentFormat into
        // totalView's description.
        totalView.setContentDescription(String.format(contentFormat, valueView.getText(), totalView.getText()));
    }

    private void setInvoiceText(String date) {
        // Takes the first two characters of the card id, for example "5678" gives "56"; fewer than
        // two characters throws.
        date = date.substring(0,2);
        String dueText = getContext().getString(R.string.open_invoice_with_negative_value_due_text, date);
        SpannableString dueTextSpan = new SpannableString(dueText);
        // Bolds characters 12 to 17, so the formatted due text needs at least 18 characters or
        // setSpan throws.
        dueTextSpan.setSpan(new StyleSpan(Typeface.BOLD), 12, 18, 0);
        amountView.setText(getContext().getString(R.string.open_invoice_with_negative_value_text_2));
        dueView.setText(dueTextSpan);
    }

    public void setCardInactiveWarning() {
        String contactTheBanklabel = getContext().getString(R.string.open_invoice_with_negative_value_contact_the_banklabel);
        amountView.setText(contactTheBanklabel);
        amountView.setTextColor(getResources().getColor(R.color.amount_formatter_color_3));
        dueView.setText(R.string.open_invoice_with_negative_value_text);
        // dueView gets the same string as its text and its content description.
        dueView.setContentDescription(getResources().getString(R.string.open_invoice_with_negative_value_text));
    }

    @Override
    public int getCardType() {
        return 1;
    }
}
