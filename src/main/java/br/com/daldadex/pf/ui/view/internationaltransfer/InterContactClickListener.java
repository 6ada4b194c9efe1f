/*
 * Click handler that forwards a click to the owner's listener as onContactClick with the fixed
 * contact. It reads owner.listener at click time, so a later listener is used, and a null listener
 * makes the click do nothing.
 */
package br.com.daldadex.pf.ui.view.internationaltransfer;

import android.view.View;

import br.com.daldadex.pf.model.InternationalContact;

class InterContactClickListener implements View.OnClickListener {
    final InterContactView owner;
    final InternationalContact contact;

    InterContactClickListener(InterContactView owner, InternationalContact contact) {
        this.owner = owner;
        this.contact = contact;
    }

    @Override
    public void onClick(View v) {
        if (this.owner.listener != null) {
            this.owner.listener.onContactClick(v, this.contact);
        }
    }
}
