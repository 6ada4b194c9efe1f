/*
 * Shows a header row with an invoice title and, when positive, its total amount and label. The
 * view fields and contentDescriptionFormat are set by CardDateInvoiceView_ after layout inflation
 * and must be in place before bindResponse runs.
 */
package br.com.daldadex.pf.feature.card.expensecontrol.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import br.com.daldadex.pf.ui.view.custom.GenericItemView;
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;

import common.Formatters;
import common.InvoiceEntry;

public class CardDateInvoiceView<T extends InvoiceEntry> extends GenericItemView {

    String contentDescriptionFormat;

    protected TypefacedTextView descriptionText;

    protected TypefacedTextView amountLabel;

    protected TypefacedTextView amountText;

    @Override
    public void bind(Object item) {
        bindResponse((T) (InvoiceEntry) item);
    }

    public CardDateInvoiceView(Context context) {
        super(context);
    }

    public CardDateInvoiceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CardDateInvoiceView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void bindResponse(final T response) {
        // A total that is null, zero or negative hides both the label and the amount. For example,
        // 0.0 sets both to GONE and clears the text, so binding the view again does not keep an
        // earlier amount.
        if (response.getTotalAmount() != null && response.getTotalAmount() > 0) {
            amountLabel.setVisibility(VISIBLE);
            amountText.setVisibility(VISIBLE);
            amountText.setText(Formatters.amountFormatter().format(response.getTotalAmount()));
        } else {
            amountLabel.setVisibility(GONE);
            amountText.setVisibility(GONE);
            amountText.setText("");
        }
        descriptionText.setText(response.getTitle());
        descriptionText.setTag(response.getTag());
        // contentDescriptionFormat receives the title as its single argument.
        descriptionText.setContentDescription(String.format(contentDescriptionFormat, response.getTitle()));
        // The row itself is left out of accessibility, so screen readers rely on the content
        // description set on descriptionText.
        setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
    }
}
