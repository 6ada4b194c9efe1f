/*
 * Row view that shows one ChequeStatus's text; its TextView is set by the ChequeItemStatusView_
 * subclass after inflation.
 */
package br.com.daldadex.pf.ui.view.cheque;

import android.content.Context;
import android.widget.RelativeLayout;
import android.widget.TextView;

import o.ClickableViewHolder;
import o.ChequeStatus;

public class ChequeItemStatusView extends RelativeLayout implements ClickableViewHolder.Binder<ChequeStatus> {

    /**
     * Null until ChequeItemStatusView_.onViewChanged runs, so bind must come after inflation.
     */
    TextView textStatus = null;

    public ChequeItemStatusView(Context context) {
        super(context);
    }

    @Override
    public void bind(ChequeStatus chequeStatus) {
        textStatus.setText(chequeStatus.getStatusText());
    }
}
