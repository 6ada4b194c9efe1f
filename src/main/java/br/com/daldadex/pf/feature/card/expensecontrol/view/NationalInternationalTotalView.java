/*
 * Shows one expense category as a row with a title, a value and a divider. bind casts the adapter
 * item to ExpenseCategory and passes it to setCategory. setCategory fills the texts, sets the
 * value's spoken description and colour from the category's extras, and hides the divider for
 * hidden categories. It also keeps the category so refresh can redraw it later. The view fields
 * are assigned by the generated subclass after inflation, so setCategory can only run once that
 * has happened.
 */
package br.com.daldadex.pf.feature.card.expensecontrol.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.daldadex.pf.ui.view.custom.GenericItemView;
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;

import o.AccessibilityHelper;
import o.ExpenseCategory;
import o.Refreshable;
import o.ViewStyler;
import br.com.daldadex.pf.R;

public class NationalInternationalTotalView extends GenericItemView implements Refreshable {

    ConstraintLayout container;

    TypefacedTextView titleText;

    TypefacedTextView valueText;

    View divider;

    /**
     * Kept so refresh can redraw the same category; refresh needs an earlier bind or setCategory
     * call to have stored one.
     */
    private ExpenseCategory selectedCategory;

    public NationalInternationalTotalView(Context context) {
        super(context);
    }

    public NationalInternationalTotalView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NationalInternationalTotalView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void bind(Object data) {
        setCategory((ExpenseCategory) data);
    }

    public void setCategory(ExpenseCategory category) {
        this.selectedCategory = category;

        titleText.setText(category.getTitle());
        valueText.setText(category.getValue());
        // The description is built from the extras and the raw value text, so screen readers hear
        // more than the bare number.
        valueText.setContentDescription(AccessibilityHelper.buildDescription(getContext(), category.getExtras(),
                category.getValue()));

        container.setTag(category.getTag());

        ViewStyler.setVisible(divider, !category.isHidden());
        ViewStyler.setTextColor(getContext(), valueText, category.getExtras(), R.color.card_transaction_with_dollar_view_is_pending);

        // Takes the row itself out of accessibility focus, leaving the value text with its
        // description as what gets read.
        setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO);

        // Measuring with UNSPECIFIED width and height lets the view report its natural size for
        // the new texts. The layout height is then pinned to that size. getLayoutParams must
        // already be non-null, so the view needs layout params before this call.
        measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        getLayoutParams().height = getMeasuredHeight();
    }

    @Override
    public void refresh() {
        setCategory(selectedCategory);
    }
}
