/*
 * Shows the summary's total amount as formatted currency, with a sign-dependent colour, a spoken
 * description on the container, and a divider that hides for hidden data. bind casts the item to
 * ExpenseData and calls setData. setData keeps the data so refresh can replay it.
 * updateAccessibility reads the already-set text back, so it has to run after valueText is filled.
 */
package br.com.daldadex.pf.feature.card.expensecontrol.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.daldadex.pf.ui.view.custom.GenericItemView;
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;

import o.AccessibilityHelper;
import app.CurrencyFormatter;
import o.ExpenseData;
import o.Refreshable;
import o.ViewStyler;
import br.com.daldadex.pf.R;

public class PreviousTotalView extends GenericItemView implements Refreshable {

    View divider;

    TypefacedTextView valueText;

    ConstraintLayout container;

    /**
     * Stored on every setData; refresh passes it back, so refresh needs an earlier bind or setData
     * call.
     */
    private ExpenseData currentData;

    public PreviousTotalView(Context context) {
        super(context);
    }

    public PreviousTotalView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PreviousTotalView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void bind(Object data) {
        setData((ExpenseData) data);
    }

    public void setData(ExpenseData data) {
        this.currentData = data;

        // The total, not the content value, decides the sign. For example, -3.0 gives negative
        // colouring and a negative announcement.
        double total = data.getSummary().getAmount().getTotalValue();

        valueText.setText(CurrencyFormatter.INSTANCE.formatCurrency(total));
        ViewStyler.setTextColor(getContext(), valueText, total < 0D, R.color.previous_total_view_text_color);
        updateAccessibility(total < 0);

        // The divider's visibility is set independently of the amount, so it follows the data's
        // hidden flag even when the total is zero.
        ViewStyler.setVisible(divider, !data.isHidden());
    }

    private void updateAccessibility(boolean negative) {
        String value = valueText.getText().toString();
        String description;

        description = getContext().getString(R.string.previous_total_view_description);
        AccessibilityHelper.announce(getContext(), container, description, value, negative);

        // Keeps accessibility focus off the outer view and on the announced container.
        setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO);
    }

    @Override
    public void refresh() {
        // Redraws from the stored data, so any colour or text resources that have changed since
        // the last bind are applied again.
        setData(currentData);
    }

}
