/*
 * Card variant for a previous invoice whose payment went past the total. It adds two extra
 * inflated rows to the containers and shows the current invoice total. It also shows the unsigned
 * amount paid on the previous invoice and the unsigned remaining value. The label and status
 * background are tinted with aboveTotalColor. initViews can run only after firstLineContainer and
 * secondLineContainer are set, because it adds views to them. It also assigns firstLine and
 * secondLine before setMessageCard reads them.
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
import br.com.daldadex.pf.R;

public class PreviousPayedInvoiceWithValueGreaterThanTotal extends BaseInvoiceCardView {
    /**
     * Text views taken from the first extra row; both stay null until initViews runs.
     */
    TypefacedTextView firstLine;

    CustomItauFontTextView secondLine;

    public PreviousPayedInvoiceWithValueGreaterThanTotal(Context context, CardInvoiceResumeResponse previousInvoiceResponse, CardInvoiceResumeResponse currentInvoiceResponse, CardInvoiceResumeResponse nextInvoiceResponse, String code) {
        super(context, previousInvoiceResponse, currentInvoiceResponse, nextInvoiceResponse, code);
    }

    /**
     * Constructor for XML inflation; it takes no invoice responses.
     */
    public PreviousPayedInvoiceWithValueGreaterThanTotal(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initViews() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflated with a null root and attachToRoot false, so the row stays detached until it is
        // added to firstLineContainer below.
        View secondLineView = inflater.inflate(R.layout.layout_closed_invoice_with_negative_value_3, null, false);
        firstLine = (TypefacedTextView) secondLineView.findViewById(R.id.title_2);
        secondLine = (CustomItauFontTextView) secondLineView.findViewById(R.id.subtitle);
        View separatorRect = inflater.inflate(R.layout.layout_closed_invoice_with_positive_value, null, false);
        // bindSecondLine fills the detached second row before it is added to secondLineContainer.
        bindSecondLine(separatorRect);
        firstLineContainer.addView(secondLineView);
        secondLineContainer.addView(separatorRect);
        // bindCard runs after both rows are attached; setMessageCard comes last because it writes
        // into firstLine and secondLine.
        bindCard();
        setMessageCard();
    }

    @Override
    protected void setupLabel(TypefacedTextView label) {
        label.setText(aboveTotalLabel);
        label.setTextColor(aboveTotalColor);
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
        // Math.abs drops the sign, so a paid value of -150.0 and one of 150.0 both reach
        // formatValue as 150.0.
        String cashValue = formatValue(Math.abs(previousInvoice.getPaidValue()));
        // paidValueFormat needs a specifier for the amount; setValueText gets both the full
        // sentence and the bare amount.
        setValueText(whatPaid, String.format(paidValueFormat, cashValue), cashValue);
        // The remaining value comes from the current invoice, not the previous one, and is also
        // shown without its sign.
        value.setText(formatValue(Math.abs(invoice.getRemainingValue())));
    }

    @Override
    public void setupStatus(View messageCard) {
        // super runs first, so the color set below replaces any background color it applied.
        super.setupStatus(messageCard);
        getStatusBackground(messageCard).setColor(aboveTotalColor);
    }

    @Override
    protected void setupContentDescription() {
        // Builds the description from the texts already in the two detail views, so it matches
        // them only once they have been filled.
        detailValueView.setContentDescription(String.format(contentDescriptionFormat, detailLabelView.getText(), detailValueView.getText()));
    }

    public void setMessageCard() {
        String cashValue = formatValue(Math.abs(previousInvoice.getExceededValue()));
        int amountLength = cashValue.length();
        String message = getContext().getString(R.string.previous_payed_invoice_with_value_greater_than_total_message, cashValue);
        // The bold span covers amountLength characters from offset 18; for a formatted amount of 9
        // characters it spans offsets 18 to 27.
        SpannableString ss = new SpannableString(message);
        // the amount is expected to start at offset 18 of the message
        ss.setSpan(new StyleSpan(Typeface.BOLD), 18, 18 + amountLength, 0);
        firstLine.setText(ss);
        // The second line is a fixed string with no amount in it.
        secondLine.setText(getContext().getString(R.string.previous_payed_invoice_equal_greater_minimum_lower_total_text));
    }

    @Override
    public int getCardType() {
        return 2;
    }
}
