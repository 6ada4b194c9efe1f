/*
 * Click handler that passes the tapped view and its ChequeModel to the owning ChequeItemView's
 * listener, read at click time and skipped when null.
 */
package br.com.daldadex.pf.ui.view.cheque;

import android.view.View;

import o.ChequeModel;

class ChequeItemClickListener implements View.OnClickListener {

    final ChequeItemView owner;

    final ChequeModel cheque;

    ChequeItemClickListener(ChequeItemView owner, ChequeModel cheque) {
        this.owner = owner;
        this.cheque = cheque;
    }

    @Override
    public void onClick(View v) {
        if (owner.listener != null) {
            owner.listener.onClick(v, this.cheque);
        }
    }
}
