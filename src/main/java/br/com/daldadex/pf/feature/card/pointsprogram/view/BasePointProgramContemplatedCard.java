package br.com.daldadex.pf.feature.card.pointsprogram.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import support.CardBinding;
import support.FinancialProductInstitution;

/**
 * Common base for the contemplated card's header, content and footer views. Each binds a
 * FinancialProductInstitution through CardBinding.Bindable and keeps LinearLayout's three
 * constructors, so layouts and code can both create it.
 */
public abstract class BasePointProgramContemplatedCard extends LinearLayout implements CardBinding.Bindable<FinancialProductInstitution> {

    /********************************************************************************************
     *
     * CONSTRUCTOR
     *
     ********************************************************************************************/

    public BasePointProgramContemplatedCard(Context context) {
        super(context);
    }

    public BasePointProgramContemplatedCard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BasePointProgramContemplatedCard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
