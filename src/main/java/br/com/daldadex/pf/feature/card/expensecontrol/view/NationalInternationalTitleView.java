/*
 * Shows a single title row. bindTitle sets the text and tag from a CategoryExpenseResponse and
 * then copies the shown text into the content description. bind(Object) casts the item and calls
 * bindTitle, and titleView is assigned by NationalInternationalTitleView_.
 */
package br.com.daldadex.pf.feature.card.expensecontrol.view;

import android.content.Context;
import android.util.AttributeSet;

import br.com.daldadex.pf.ui.view.custom.GenericItemView;
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;

import o.CategoryExpenseResponse;

public class NationalInternationalTitleView extends GenericItemView {


    TypefacedTextView titleView;

    @Override
    public void bind(Object item) {
        bindTitle((CategoryExpenseResponse) item);
    }

    public NationalInternationalTitleView(Context context) {
        super(context);
    }

    public NationalInternationalTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NationalInternationalTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void bindTitle(CategoryExpenseResponse response) {
        titleView.setText(response.getTitleText());
        titleView.setTag(response.getItemTag());
        updateContentDescription();

    }

    /**
     * The description is read back from titleView, so it must run after setText to match what is
     * displayed.
     */
    private void updateContentDescription() {
        titleView.setContentDescription(titleView.getText());
        setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO);
    }
}
