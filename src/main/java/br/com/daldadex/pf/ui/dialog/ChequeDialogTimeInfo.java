/*
 * Informational dialog sharing the client-blocked dialog's style and transparent window, made
 * non-cancellable by configFields. Unlike that dialog, it notifies its delegate from the OK tap
 * rather than from view teardown.
 */
package br.com.daldadex.pf.ui.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

import br.com.daldadex.pf.ui.view.custom.TypefacedButtonView;

import support.BaseDialogFragment;
import br.com.daldadex.pf.R;

public class ChequeDialogTimeInfo extends BaseDialogFragment {
    private ActionsDelegate actionsDelegate;
    protected TypefacedButtonView buttonOk;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(2, R.style.cheque_dialog_client_blocked_style);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // A ColorDrawable of 0 is fully transparent, so only the layout's own background shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        return dialog;
    }

    public void configFields() {
        setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
    }

    public void buttonOkClicked() {
        // The delegate is told before dismissal and only on this tap; closing any other way does
        // not notify it.
        if (this.actionsDelegate != null) {
            this.actionsDelegate.onDialogDismiss();
        }
        dismiss();
    }

    public void setCustomDialogActions(ActionsDelegate actionsDelegate) {
        this.actionsDelegate = actionsDelegate;
    }

    public interface ActionsDelegate {
        void onDialogDismiss();
    }
}
