/*
 * Shows one CategoryExpense as a list item. bind casts the incoming object, and setResponse sets
 * and styles the title, tags the container with the expense id, shows extraView only for a
 * selected expense and builds the container's accessibility description. Nothing is stored between
 * calls, so each bind redraws the whole item. The views and descriptionFormat are assigned by the
 * subclass TotalTransactionsView_ before use.
 */
package br.com.daldadex.pf.feature.card.expensecontrol.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.daldadex.pf.ui.view.custom.GenericItemView;
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;

import common.DescriptionFormatter;
import common.CategoryExpense;
import o.ViewStyler;
import br.com.daldadex.pf.R;

public class TotalTransactionsView extends GenericItemView {
    TypefacedTextView countView;
    TypefacedTextView extraView;
    TypefacedTextView titleView;
    ConstraintLayout container;

    String descriptionFormat;

    public TotalTransactionsView(Context context) {
        super(context);
    }

    public TotalTransactionsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TotalTransactionsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void bind(Object object) {
        // The cast throws ClassCastException for any object that is not a CategoryExpense.
        setResponse((CategoryExpense) object);
    }

    public void setResponse(final CategoryExpense response) {
        titleView.setText(response.getTitle());
        container.setTag(response.getId());

        ViewStyler.applyTextStyle(getContext(), titleView, response.getTheme(),
                R.color.card_transaction_with_dollar_view_is_pending);

        // extraView's visibility follows isSelected.
        ViewStyler.setVisible(extraView, response.isSelected());
        updateAccessibility(response);
    }

    private void updateAccessibility(final CategoryExpense response) {
        titleView.setContentDescription(DescriptionFormatter.describe(
                getContext(), response.getTheme(), response.getTitle()));

        // There are three arguments in a fixed order: count text, extra text, then the title
        // description. For an unselected expense the middle argument is an empty string, so the
        // hidden extra text is never spoken.
        String description = String.format(descriptionFormat, countView.getText(),
                response.isSelected() ? extraView.getText() : "", titleView.getContentDescription());
        container.setContentDescription(description);

        // Only this outer view is excluded from accessibility, leaving the container's description
        // to be read.
        setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO);
    }
}
