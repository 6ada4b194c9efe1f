/*
 * Renders a totals row for international spending and its dollar conversion. setData fills a
 * header from amountFormat, then three text lines, a tag, the visibility of three containers and
 * the colors of two values. updateContentDescription gives each text view its own spoken text,
 * reusing the same flags that chose the colors. bind(Object) casts to CategoryExpenseResponse and
 * calls setData. The views and amountFormat are assigned by
 * InternationalTotalsAndDollarConversionView_ before binding.
 */
package br.com.daldadex.pf.feature.card.expensecontrol.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.daldadex.pf.ui.view.custom.GenericItemView;
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;

import o.AuthorizationData;
import o.CategoryExpenseResponse;
import o.FilterCard;
import br.com.daldadex.pf.R;

public class InternationalTotalsAndDollarConversionView extends GenericItemView {

    TypefacedTextView headerView;

    TypefacedTextView primaryView;

    TypefacedTextView secondaryView;

    TypefacedTextView tertiaryView;

    ConstraintLayout optionalContainer;

    ConstraintLayout firstContainer;

    ConstraintLayout thirdContainer;

    ConstraintLayout tagContainer;

    String amountFormat;

    @Override
    public void bind(Object item) {
        setData((CategoryExpenseResponse) item);
    }

    public InternationalTotalsAndDollarConversionView(Context context) {
        super(context);
    }

    public InternationalTotalsAndDollarConversionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InternationalTotalsAndDollarConversionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setData(CategoryExpenseResponse response) {
        // The header is amountFormat with one argument, the result of response.asBinder().
        headerView.setText(String.format(amountFormat, response.asBinder()));
        primaryView.setText(response.getPrimaryText());
        secondaryView.setText(response.getSecondaryText());
        tertiaryView.setText(response.getTertiaryText());

        tagContainer.setTag(response.getItemTag());

        // optionalContainer is updated only when isOptionalVisible is true; otherwise it keeps its
        // earlier visibility. The first and third containers are updated on every bind.
        if (response.isOptionalVisible()) {
            FilterCard.applyVisibility(optionalContainer, response.read());
        }

        FilterCard.applyVisibility(firstContainer, response.connect());

        FilterCard.applyVisibility(thirdContainer, response.disconnect());

        // The secondary value is colored by isSecondaryHighlighted and the tertiary value by
        // getRoot. updateContentDescription passes the same flags to describeAmount.
        applyValueColor(this.secondaryView, response.isSecondaryHighlighted());

        applyValueColor(this.tertiaryView, response.getRoot());
        updateContentDescription(response);
    }

    private void updateContentDescription(CategoryExpenseResponse response) {
        primaryView.setContentDescription(response.getPrimaryText());
        secondaryView.setContentDescription(AuthorizationData.describeAmount(getContext(), response.isSecondaryHighlighted(),
                response.getSecondaryText()));
        tertiaryView.setContentDescription(AuthorizationData.describeAmount(getContext(), response.getRoot(),
                response.getTertiaryText()));
        // The row is excluded from accessibility, and each text view carries its own description
        // instead.
        setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO);
    }


    /**
     * All value colors go through the same color resource, and the flag decides inside
     * FilterCard.applyTextColor.
     */
    private void applyValueColor(TypefacedTextView textView, boolean bool) {
        FilterCard.applyTextColor(getContext(), textView, bool,
                R.color.closed_invoice_with_negative_value_foreground_color);
    }

}
