/*
 * Click handler for a cheque row's check box that copies the box's checked state into the
 * ChequeModel and reports it to the owner's listener. It reads the owner's done flag, listener and
 * checkBox at click time.
 */
package br.com.daldadex.pf.ui.view.cheque;

import android.view.View;

import o.ChequeModel;

class ChequeItemCheckListener implements View.OnClickListener {

    final ChequeItemView owner;

    final ChequeModel cheque;

    ChequeItemCheckListener(ChequeItemView owner, ChequeModel cheque) {
        this.owner = owner;
        this.cheque = cheque;
    }

    @Override
    public void onClick(View v) {
        // Clicks before the owner sets done are ignored, so the model is left unchanged.
        if (!owner.done) {
            return;
        }

        // With no listener, the model's checked flag is not updated either, even though the box
        // itself has toggled.
        if (owner.listener != null) {
            if (owner.checkBox.isChecked()) {
                cheque.setChecked(true);
                owner.listener.onItemChecked(v, cheque);
            } else {
                cheque.setChecked(false);
                owner.listener.onItemUnChecked(v, cheque);
            }
        }
    }
}
