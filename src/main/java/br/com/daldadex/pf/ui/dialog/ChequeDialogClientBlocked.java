/*
 * Informational dialog with a transparent window and a custom style that cannot be cancelled by
 * back or outside taps, and reports its teardown to a delegate. OK only dismisses; the delegate
 * hears about it through onDestroyView.
 */
package br.com.daldadex.pf.ui.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

import support.BaseDialogFragment;
import br.com.daldadex.pf.R;

public class ChequeDialogClientBlocked extends BaseDialogFragment {
    private ActionsDelegate actionsDelegate;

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
        dismiss();
    }

    @Override
    public void onDestroyView() {
        // Runs whenever the fragment's view is torn down, not only after an OK tap, so the
        // delegate hears of every way the dialog goes away.
        if (this.actionsDelegate != null) {
            this.actionsDelegate.onDialogDismiss();
        }
        super.onDestroyView();
    }

    public void setCustomDialogActions(ActionsDelegate actionsDelegate) {
        this.actionsDelegate = actionsDelegate;
    }

    public interface ActionsDelegate {
        void onDialogDismiss();
    }
}
