/*
 * Confirmation dialog that cannot be dismissed by back or outside taps and hands its two button
 * taps to a delegate.
 */
package br.com.daldadex.pf.ui.dialog;

import br.com.daldadex.pf.ui.view.custom.TypefacedButtonView;

import support.BaseDialogFragment;

public class ChequeCancelDialog extends BaseDialogFragment {
    ActionsDelegate actionsDelegate;
    public TypefacedButtonView buttonCancel;
    public TypefacedButtonView buttonConfirm;

    /**
     * Cancel closes the dialog only when a delegate is set; with none, the tap does nothing and
     * the dialog stays open.
     */
    public void cancelClicked() {
        if (this.actionsDelegate != null) {
            this.actionsDelegate.onCancelClicked();
            dismiss();
        }
    }

    /**
     * Unlike cancel, confirm always dismisses, with or without a delegate.
     */
    public void confirmClicked() {
        if (this.actionsDelegate != null) {
            this.actionsDelegate.onConfirmClicked();
        }
        dismiss();
    }

    public void setCustomDialogActions(ActionsDelegate actionsDelegate) {
        this.actionsDelegate = actionsDelegate;
    }

    /**
     * Needs the dialog to exist already, since getDialog is dereferenced.
     */
    public void configFields() {
        setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
    }

    public interface ActionsDelegate {
        void onCancelClicked();

        void onConfirmClicked();
    }
}
