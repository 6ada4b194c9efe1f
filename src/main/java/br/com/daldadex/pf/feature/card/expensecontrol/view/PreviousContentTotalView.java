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
        double value = data.getSummary().getAmount().getContentValue();

        formatted = CurrencyFormatter.INSTANCE.formatCurrency(value);
        valueText.setText(formatted);
        ViewStyler.setTextColor(getContext(), valueText, value < 0D, 2131100499);
        updateAccessibility(value < 0);
    }

    private void updateAccessibility(boolean negative) {
        String value = valueText.getText().toString();
        String description;

        description = getContext().getString(2132026824);
        AccessibilityHelper.announce(getContext(), container, description, value, negative);

        setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO);
    }

}
