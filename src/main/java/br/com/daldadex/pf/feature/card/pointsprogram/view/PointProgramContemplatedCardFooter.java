/*
 * Writes a one-line footer naming the points program into label. The name comes from
 * setPointProgramName, not from the institution passed to bind, so a caller must set it before
 * binding. bind only triggers the formatting. The label field is assigned by
 * PointProgramContemplatedCardFooter_ once its layout is inflated.
 */
package br.com.daldadex.pf.feature.card.pointsprogram.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import support.FinancialProductInstitution;
import support.FooterBinding;
import o.TextFormatter;
import br.com.daldadex.pf.R;

public class PointProgramContemplatedCardFooter extends BasePointProgramContemplatedCard implements FooterBinding {

    /********************************************************************************************
     *
     * ATTRIBUTES
     *
     ********************************************************************************************/

    TextView label;

    /**
     * The only input to the footer text, and null until setPointProgramName runs.
     */
    private String pointProgramName;

    /********************************************************************************************
     *
     * OVERRIDES
     *
     ********************************************************************************************/

    @Override
    public void bind(FinancialProductInstitution financialProductInstitution) {
        bindName(financialProductInstitution);
    }

    /********************************************************************************************
     *
     * CONSTRUCTORS
     *
     ********************************************************************************************/

    public PointProgramContemplatedCardFooter(Context context) {
        super(context);
    }

    public PointProgramContemplatedCardFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PointProgramContemplatedCardFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /********************************************************************************************
     *
     * PUBLIC
     *
     ********************************************************************************************/

    public void setPointProgramName(String name){
        this.pointProgramName = name;
    }

    /**
     * The institution argument is not read, so the text depends only on pointProgramName at the
     * time of the call.
     */
    public void bindName(FinancialProductInstitution financialProductInstitution) {
        String name = TextFormatter.format(pointProgramName);
        // The formatted name fills the footer resource's placeholder, so label shows the full
        // sentence.
        String footer = getContext().getString(R.string.point_program_contemplated_card_footer_footer, name);
        label.setText(footer);
    }
}
