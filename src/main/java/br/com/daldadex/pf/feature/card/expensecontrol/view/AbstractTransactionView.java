/*
 * Base class for list rows that show an InvoiceEntry. bind casts the untyped item, and
 * bindResponse styles the card, writes the formatted value, tags the container and then calls the
 * subclass's bindDescription. The format strings and view fields are package-private and start out
 * null. A subclass must set them before the first bind, because String.format rejects a null
 * format and setText needs a real view.
 */
package br.com.daldadex.pf.feature.card.expensecontrol.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.daldadex.pf.ui.view.custom.GenericItemView;
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;

import common.Formatters;
import common.InvoiceEntry;
import o.ViewStyler;

public abstract class AbstractTransactionView<T extends InvoiceEntry> extends GenericItemView {

    String amountFormat;

    String valueFormat;

    String dateFormat;

    ConstraintLayout cardLayout;

    ConstraintLayout container;

    TypefacedTextView valueText;

    @Override
    public void bind(Object item) {
        // The cast to T is unchecked, so only the cast to InvoiceEntry is tested at run time; any
        // other item throws ClassCastException here.
        bindResponse((T) (InvoiceEntry) item);
    }

    public AbstractTransactionView(Context context) {
        super(context);
    }

    public AbstractTransactionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AbstractTransactionView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void bindResponse(final T response) {
        ViewStyler.styleLayout(cardLayout, response.hasValue());

        String formattedValue = String.format(valueFormat, response.getValue());
        valueText.setText(formattedValue);

        container.setTag(response.getTag());

        // Runs last, so the subclass builds its description after the value and tag are already
        // set.
        bindDescription(response);
    }

    abstract void bindDescription(final T response);

    String formatWithAmount(T response, String text) {
        // Only entries that have a value get amountFormat, which receives the text first and the
        // value second; otherwise the text is returned unchanged.
        return response.hasValue() ? String.format(amountFormat, text, response.getValue()) : text;
    }

    String formatDate(T response) {
        String formattedDate = String.valueOf(Formatters.dateFormatter().format(response.getDate()));
        // Highlighted entries get the formatted date wrapped in dateFormat; all others get the
        // bare formatted date.
        return response.isHighlighted() ? String.format(dateFormat, Formatters.dateFormatter().format(response.getDate())) : formattedDate;
    }

    void applyStyle(TextView view, Boolean highlight, int highlightStyle) {
        ViewStyler.styleText(getContext(), view, highlight, highlightStyle);
    }

}
