/*
 * Header part of the contemplated card, and nothing in it depends on the bound institution. bind
 * passes the institution to bindInstitution, whose body is empty, so binding changes no view. What
 * the header shows comes only from the layout that PointProgramContemplatedCardHeader_ inflates.
 */
package br.com.daldadex.pf.feature.card.pointsprogram.view;

import android.content.Context;
import android.util.AttributeSet;

import support.FinancialProductInstitution;
import support.HeaderBinding;

public class PointProgramContemplatedCardHeader  extends BasePointProgramContemplatedCard implements HeaderBinding {

    /********************************************************************************************
     *
     * OVERRIDES
     *
     ********************************************************************************************/

    @Override
    public void bind(FinancialProductInstitution financialProductInstitution) {
        // Kept so the header fulfils ClickableViewHolder.Binder like the content and footer parts,
        // even though nothing is updated.
        bindInstitution(financialProductInstitution);
    }

    /********************************************************************************************
     *
     * CONSTRUCTORS
     *
     ********************************************************************************************/

    public PointProgramContemplatedCardHeader(Context context) {
        super(context);
    }

    public PointProgramContemplatedCardHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PointProgramContemplatedCardHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /********************************************************************************************
     *
     * PUBLIC
     *
     ********************************************************************************************/

    public void bindInstitution(FinancialProductInstitution financialProductInstitution) {
        // No Header demanded
    }
}
