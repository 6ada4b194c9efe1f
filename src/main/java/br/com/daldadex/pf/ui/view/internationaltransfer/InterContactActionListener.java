/*
 * Click handler that forwards a click to the owner's listener as onContactAction with the fixed
 * contact. It reads owner.listener at click time, so a listener set later is used, and a null
 * listener makes the click do nothing.
 */
package br.com.daldadex.pf.ui.view.internationaltransfer;

import android.view.View;

import br.com.daldadex.pf.model.InternationalContact;

class InterContactActionListener implements View.OnClickListener {
    final InterContactView owner;
    final InternationalContact contact;

    InterContactActionListener(InterContactView owner, InternationalContact contact) {
        this.owner = owner;
        this.contact = contact;
    }

    @Override
    public void onClick(View v) {
        if (this.owner.listener != null) {
            this.owner.listener.onContactAction(v, contact);
        }
    }
}
