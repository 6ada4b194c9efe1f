package br.com.daldadex.pf.ui.view.cheque;

import android.content.Context;
import android.widget.RelativeLayout;
import android.widget.TextView;

import o.BindingContracts;
import o.ChequeStatus;

public class ChequeItemStatusView extends RelativeLayout implements BindingContracts.Bindable<ChequeStatus> {

    TextView textStatus = null;

    public ChequeItemStatusView(Context context) {
        super(context);
    }

    @Override
    public void bind(ChequeStatus chequeStatus) {
        textStatus.setText(chequeStatus.getStatusText());
    }
}
