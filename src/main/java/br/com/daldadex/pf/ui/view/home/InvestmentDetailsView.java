/*
 * Shows one investment detail as a name, a currency value and a description, each set from a
 * string. The color of the name is chosen from a style.
 */
package br.com.daldadex.pf.ui.view.home;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import br.com.daldadex.pf.ui.view.custom.CurrencyValueView;
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;

import support.ColorMapper;
import androidx.core.content.ContextCompat;
import support.TransactionDetailActivity;

public class InvestmentDetailsView extends LinearLayout {

    /**
     * These three views are assigned by InvestmentDetailsView_ after inflation. Every setter here
     * dereferences one of them and throws NullPointerException if called before that.
     */
    TypefacedTextView nameView;

    CurrencyValueView valueView;

    TypefacedTextView descriptionView;

    public InvestmentDetailsView(Context context) {
        super(context);
    }

    public InvestmentDetailsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InvestmentDetailsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTextInvestmentDetailName(String investmentDetailName) {
        nameView.setText(investmentDetailName);
    }

    /**
     * Passes the string to CurrencyValueView.setValueText as given, without formatting it here.
     */
    public void setTextInvestmentDetailValue(String investmentDetailValue) {
        valueView.setValueText(investmentDetailValue);
    }

    public void setTextInvestmentDetailDescription(String investmentDetailDescription) {
        descriptionView.setText(investmentDetailDescription);
    }

    /**
     * Maps the style to a color resource id with ColorMapper, then resolves that id to a color
     * value through the view's context.
     */
    public void setTextInvestmentDetailNameColor(TransactionDetailActivity.Style style) {
        nameView.setTextColor(ContextCompat.getColor(getContext(), ColorMapper.toColorId(style)));
    }

}
