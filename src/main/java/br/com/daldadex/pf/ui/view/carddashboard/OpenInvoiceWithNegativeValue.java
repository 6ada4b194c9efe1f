/*
 * Shows an invoice card whose header holds a due message and an amount line and whose footer holds
 * balance details. inflateContent inflates both parts, binds the footer and attaches the parts to
 * the containers. It then loads the amounts and sets the header text: a contact warning for an
 * inactive card, or a due text built from the card id when the id is not empty. The overridden
 * bind methods fill the status, total and value views from invoiceResume, using the strings and
 * colors set before inflation.
 */
package br.com.daldadex.pf.ui.view.carddashboard;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import br.com.daldadex.pf.api.model.CardInvoiceResumeResponse;
import br.com.daldadex.pf.ui.view.custom.CustomItauFontTextView;
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;

import support.TextFormatter;
import br.com.daldadex.pf.R;

public class OpenInvoiceWithNegativeValue extends BaseInvoiceCardView {
    /**
     * Found in inflateContent and null until then, so any method that writes them must run after
     * it.
     */
    TypefacedTextView dueView;
    CustomItauFontTextView amountView;

    public OpenInvoiceWithNegativeValue(Context context, CardInvoiceResumeResponse dto, CardInvoiceResumeResponse cardInvoiceResume, CardInvoiceResumeResponse notificationDto, String dayDueDate) {
        super(context, dto, cardInvoiceResume, notificationDto, dayDueDate);
    }

    public OpenInvoiceWithNegativeValue(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getCardType() {
        return 1;
    }

    /**
     * Inflates with a null parent, so the parts are added to cardContainer and detailsContainer by
     * hand; both containers must already be assigned.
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

        // The inactive check comes first, so an inactive card shows the warning even when it has a
        // card id.
        if(!invoiceResume.isCardActive()){
            setCardInactiveWarning();
        }else{
            String idCard = invoiceResume.getCardId();
            // With an empty card id neither branch writes the header, so it keeps the text from
            // the inflated layout.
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
        valueView.setText(formatAmount(invoiceAmount.doubleValue()));

        // Math.abs drops the sign, so balances of -250.0 and 250.0 format to the same amount
        // before it goes into minimumFormat.
        String amount = formatAmount(Math.abs(invoiceResume.getBalance()));
        String footer = String.format(minimumFormat, amount);
        bindDueText(footerView, footer, amount);

        String date = TextFormatter.format(invoiceResume.getDueDate());
        String titleDate = String.format(dueFormat, date);
        String dueDescription = String.format(dueDetailFormat, date);
        // Uses dueView from the header, so this call depends on inflateContent having run first.
        bindDueText(dueView, dueDescription, titleDate, true);
        // Runs after bindDueText so its description is the last one set on dueView.
        replaceDueText(date, dueDescription);
    }

    // The accessibility description reads the day without its leading zero
    private void replaceDueText(String date, String dueDescription) {
        // Requires date to be a plain integer string: "05" parses to 5 and becomes "5", and every
        // "05" in the description becomes "5". Any other text throws NumberFormatException.
        String noZeroDate = Integer.valueOf(date).toString();
        String formattedDescription = dueDescription.replace(date, noZeroDate);
        dueView.setContentDescription(formattedDescription);
    }

    @Override
    public void applyTint(View tintView) {
        super.applyTint(tintView);
        // Applied after super.applyTint, so textColor is the last color set.
        tintOf(tintView).setColor(textColor);
    }

    @Override
    protected void updateContentDescription() {
        // Puts the value text and then the total text into contentFormat as totalView's spoken
        // description, taking whatever both views show at that moment.
        totalView.setContentDescription(String.format(contentFormat, valueView.getText(), totalView.getText()));
    }

    private void setInvoiceText(String date) {
        // Keeps the first two characters of the card id, so "1234" gives "12"; an id shorter than
        // two characters throws.
        date = date.substring(0,2);
        String dueText = getContext().getString(R.string.open_invoice_with_negative_value_due_text, date);
        SpannableString dueTextSpan = new SpannableString(dueText);
        // Bolds characters 12 to 17 of the formatted text, which must be at least 18 characters
        // long or setSpan throws.
        dueTextSpan.setSpan(new StyleSpan(Typeface.BOLD), 12, 18, 0);
        amountView.setText(getContext().getString(R.string.open_invoice_with_negative_value_text_2));
        dueView.setText(dueTextSpan);
    }

    public void setCardInactiveWarning() {
        String contactTheBanklabel = getContext().getString(R.string.open_invoice_with_negative_value_contact_the_banklabel);
        amountView.setText(contactTheBanklabel);
        amountView.setTextColor(getResources().getColor(R.color.amount_formatter_color_3));
        dueView.setText(R.string.open_invoice_with_negative_value_text);
        // The same string serves as dueView's text and its content description.
        dueView.setContentDescription(getResources().getString(R.string.open_invoice_with_negative_value_text));
    }
}
