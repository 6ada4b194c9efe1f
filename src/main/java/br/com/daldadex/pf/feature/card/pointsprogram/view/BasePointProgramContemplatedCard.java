package br.com.daldadex.pf.feature.card.pointsprogram.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import o.ClickableViewHolder;
import support.FinancialProductInstitution;

/**
 * Common base for the contemplated card's header, content and footer views. Each binds a
 * FinancialProductInstitution through ClickableViewHolder.Binder and keeps LinearLayout's three
 * constructors, so layouts and code can both create it.
 */
public abstract class BasePointProgramContemplatedCard extends LinearLayout implements ClickableViewHolder.Binder<FinancialProductInstitution> {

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
