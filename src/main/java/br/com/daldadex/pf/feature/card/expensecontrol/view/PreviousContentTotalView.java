/*
 * Shows the summary's content amount as a formatted currency total, coloured differently when
 * negative. bind casts the item to ExpenseData and calls setData. setData formats the number,
 * colours it, and then calls updateAccessibility. updateAccessibility reads the formatted text
 * back from valueText and announces it on the container. The text must therefore be set before
 * updateAccessibility runs, which is why the steps run in that order.
 */
package br.com.daldadex.pf.feature.card.expensecontrol.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.daldadex.pf.ui.view.custom.GenericItemView;
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;

import o.AccessibilityHelper;
import app.CurrencyFormatter;
import o.ExpenseData;
import o.ViewStyler;
import br.com.daldadex.pf.R;

public class PreviousContentTotalView extends GenericItemView {

    ConstraintLayout container;

    TypefacedTextView valueText;

    public PreviousContentTotalView(Context context) {
        super(context);
    }

    public PreviousContentTotalView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PreviousContentTotalView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void bind(Object data) {
        setData((ExpenseData) data);
    }

    public void setData(ExpenseData data) {
        String formatted;
        // One raw value drives both the text and the sign checks. For example, -12.5 is formatted
        // by CurrencyFormatter, and both the colour check and the negative flag see true.
        double value = data.getSummary().getAmount().getContentValue();

        formatted = CurrencyFormatter.INSTANCE.formatCurrency(value);
        valueText.setText(formatted);
        ViewStyler.setTextColor(getContext(), valueText, value < 0D, R.color.base_search_toolbar_activity_hint_text_color);
        updateAccessibility(value < 0);
    }

    private void updateAccessibility(boolean negative) {
        // Uses the text already shown rather than the raw number, so the spoken value matches what
        // is displayed.
        String value = valueText.getText().toString();
        String description;

        description = getContext().getString(R.string.previous_content_total_view_description);
        AccessibilityHelper.announce(getContext(), container, description, value, negative);

        // The outer view is excluded so focus lands on the container carrying the announced
        // description.
        setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO);
    }

}
