/*
 * Card variant for a previous invoice paid below its minimum. initViews adds one extra inflated
 * row holding a fixed message and one row filled by bindSecondLine. It shows the current invoice
 * total, the unsigned amount paid on the previous invoice and the unsigned remaining value. The
 * label and status background use the below-minimum colors. initViews needs firstLineContainer and
 * secondLineContainer to be set already, since it adds views to them.
 */
package br.com.daldadex.pf.ui.view.carddashboard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import br.com.daldadex.pf.api.model.CardInvoiceResumeResponse;
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;

import androidx.core.content.ContextCompat;
import br.com.daldadex.pf.R;

public class PreviousPayedInvoiceWithValueLowerThanMinimum extends BaseInvoiceCardView {
    /**
     * Message text view from the extra row; null until initViews runs.
     */
    TypefacedTextView firstLine;

    public PreviousPayedInvoiceWithValueLowerThanMinimum(Context context, CardInvoiceResumeResponse previousInvoiceResponse, CardInvoiceResumeResponse currentInvoiceResponse, CardInvoiceResumeResponse nextInvoiceResponse, String code) {
        super(context, previousInvoiceResponse, currentInvoiceResponse, nextInvoiceResponse, code);
    }

    public void initViews() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflated detached, with a null root and no attach, until it is added to
        // firstLineContainer below.
        View secondLineRect = inflater.inflate(R.layout.layout_previous_closed_invoice_with_positive_value, null, false);
        firstLine = (TypefacedTextView) secondLineRect.findViewById(R.id.title_2);
        View separatorRect = inflater.inflate(R.layout.layout_closed_invoice_with_positive_value, null, false);
        // bindSecondLine fills the second row while it is still detached.
        bindSecondLine(separatorRect);
        firstLineContainer.addView(secondLineRect);
        secondLineContainer.addView(separatorRect);

        // bindCard runs once both rows are attached; setMessageCard follows because it writes into
        // firstLine.
        bindCard();
        setMessageCard();
    }

    @Override
    protected void setupLabel(TypefacedTextView label) {
        label.setText(belowMinimumLabel);
        // The label color is resolved from the resource on each call rather than read from a
        // field.
        label.setTextColor(ContextCompat.getColor(getContext(), R.color.amount_formatter_color_2));
    }

    @Override
    protected void setupValue(TypefacedTextView value) {
        value.setText(formatValue(invoice.getTotalValue()));
    }

    @Override
    protected void setupDetails(TypefacedTextView whatPaid, TypefacedTextView value, TypefacedTextView value2) {
        bindPaidValues(whatPaid, value);
    }

    protected void bindPaidValues(TypefacedTextView whatPaid, TypefacedTextView value) {
        // Math.abs drops the sign: a paid value of -80.5 is formatted as 80.5.
        String cashValue = formatValue(Math.abs(previousInvoice.getPaidValue()));
        setValueText(whatPaid, String.format(paidValueFormat, cashValue), cashValue);
        // The remaining value comes from the current invoice and is also shown unsigned.
        value.setText(formatValue(Math.abs(invoice.getRemainingValue())));
    }

    @Override
    public void setupStatus(View messageCard) {
        super.setupStatus(messageCard);

        // Set after super so it replaces any background color the parent applied.
        getStatusBackground(messageCard).setColor(belowMinimumColor);
    }

    @Override
    protected void setupContentDescription() {
        // Uses the texts already in the detail views, so it reflects them only after they have
        // been filled.
        detailValueView.setContentDescription(String.format(contentDescriptionFormat, detailLabelView.getText(), detailValueView.getText()));
    }

    public void setMessageCard() {
        // The message is a fixed string with no amount in it.
        String globalArreasText = getContext().getString(R.string.previous_payed_invoice_with_value_lower_than_minimum_global_arreas_text);
        firstLine.setText(globalArreasText);
    }

    @Override
    public int getCardType() {
        return 0;
    }
}
