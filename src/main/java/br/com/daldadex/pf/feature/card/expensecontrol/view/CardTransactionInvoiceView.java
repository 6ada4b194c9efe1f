/*
 * Shows one card transaction row with its description, its date and the value text inherited from
 * AbstractTransactionView. It also builds one accessibility description on the container from the
 * description, the date and, when present, the amount. Its fields and format strings are set by
 * CardTransactionInvoiceView_.
 */
package br.com.daldadex.pf.feature.card.expensecontrol.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;

import common.Formatters;
import common.InvoiceEntry;
import br.com.daldadex.pf.R;

public class CardTransactionInvoiceView<T extends InvoiceEntry> extends AbstractTransactionView {

    String descriptionFormat;

    TypefacedTextView descriptionText;

    TypefacedTextView dateText;

    @Override
    public void bind(Object item) {
        bindResponse((T) (InvoiceEntry) item);
    }

    public CardTransactionInvoiceView(Context context) {
        super(context);
    }

    public CardTransactionInvoiceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CardTransactionInvoiceView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void bindResponse(InvoiceEntry response) {

        // The date's style follows isHighlighted; the color resource is the style passed in for
        // the highlighted state.
        applyStyle(dateText, response.isHighlighted(), R.color.base_search_toolbar_activity_hint_text_color);

        descriptionText.setText(response.getDescription());

        String formattedDate = Formatters.dateFormatter().format(response.getDate());
        dateText.setText(formattedDate);

        // The parent then styles the card, sets the value and tag, and calls back into
        // bindDescription below.
        super.bindResponse((T) response);
    }

    @Override
    void bindDescription(InvoiceEntry response) {
        String formattedDate = formatDate((T) response);
        // descriptionFormat receives the description first and the formatted date second; for a
        // highlighted entry, that date has already been wrapped in dateFormat.
        String extendedDescription = String.format(descriptionFormat, response.getDescription(), formattedDate);
        String description = formatWithAmount((T) response, extendedDescription);

        container.setContentDescription(description);
        // The whole row is left out of accessibility, so the container's description is what
        // screen readers announce.
        setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
    }
}
