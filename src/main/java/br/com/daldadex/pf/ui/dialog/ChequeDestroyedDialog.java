/*
 * Two-button dialog where confirm tells the delegate and closes, while cancel only closes without
 * telling anyone.
 */
package br.com.daldadex.pf.ui.dialog;

import br.com.daldadex.pf.ui.view.custom.TypefacedButtonView;

import support.BaseDialogFragment;

public class ChequeDestroyedDialog extends BaseDialogFragment {
    ActionsDelegate actionsDelegate;
    TypefacedButtonView buttonCancel;
    TypefacedButtonView buttonConfirm;

    void cancelClicked() {
        dismiss();
    }

    /**
     * The delegate is called before dismiss; a missing delegate still lets the dialog close.
     */
    void confirmClicked() {
        if (this.actionsDelegate != null) {
            this.actionsDelegate.onConfirmed();
        }
        dismiss();
    }

    public void setCustomDialogActions(ActionsDelegate actionsDelegate) {
        this.actionsDelegate = actionsDelegate;
    }

    public interface ActionsDelegate {
        void onConfirmed();
    }
}
