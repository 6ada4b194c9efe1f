/*
 * Shows its dialog as a BottomSheetDialog and, when possible, dismisses it by first sliding the
 * sheet to the hidden state. Both dismiss and dismissAllowingStateLoss go through tryDismiss,
 * which records in dismissAllowingState which variant was asked for. The real dismissal then runs
 * in onHidden, either at once or from SheetCallback once the sheet reports state 5. If the
 * animated path does not apply, the superclass dismissal runs directly.
 */
package o;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import support.BaseDialogFragment;

public class SheetDialogFragment extends BaseDialogFragment {
    private boolean dismissAllowingState;

    // Finishes the dismissal once the sheet reaches the hidden state (5)
    class SheetCallback extends BottomSheetBehavior.BottomSheetCallback {
        private SheetCallback() {
        }

        @Override
        public void onSlide(View view, float f) {
        }

        @Override
        public void onStateChanged(View view, int i) {
            if (i == 5) {
                SheetDialogFragment.this.onHidden();
            }
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        return new BottomSheetDialog(getContext(), getTheme());
    }

    @Override
    public void dismiss() {
        // tryDismiss returns false when there is no BottomSheetDialog or its conditions fail, so
        // the plain dismissal runs instead.
        if (!tryDismiss(false)) {
            super.dismiss();
        }
    }

    @Override
    public void dismissAllowingStateLoss() {
        if (!tryDismiss(true)) {
            super.dismissAllowingStateLoss();
        }
    }

    /**
     * Returns true only when hideSheet has taken over the dismissal, which tells the caller not to
     * dismiss a second time.
     */
    private boolean tryDismiss(boolean z) {
        Dialog dialog = getDialog();
        if (dialog instanceof BottomSheetDialog) {
            BottomSheetDialog sheetDialog = (BottomSheetDialog) dialog;
            BottomSheetBehavior<FrameLayout> behavior = sheetDialog.getBehavior();
            // Animates only when the behavior's PasswordRecovery() check holds and the dialog is
            // set to dismiss with animation.
            if (behavior.PasswordRecovery() && sheetDialog.getDismissWithAnimation()) {
                hideSheet(behavior, z);
                return true;
            }
        }
        return false;
    }

    private void hideSheet(BottomSheetBehavior<?> bottomSheetBehavior, boolean z) {
        // Stored so that the deferred onHidden call finishes with the same dismissal variant the
        // caller asked for.
        this.dismissAllowingState = z;
        // A sheet already in state 5 will not report a state change, so the dismissal must finish
        // here.
        if (bottomSheetBehavior.GradientCard1() == 5) {
            onHidden();
        } else {
            if (getDialog() instanceof BottomSheetDialog) {
                ((BottomSheetDialog) getDialog()).prepareForDismiss();
            }
            // The callback is registered before state 5 is requested, so the move to hidden is
            // seen.
            bottomSheetBehavior.GradientCard1(new SheetCallback());
            bottomSheetBehavior.GradientCard0(5);
        }
    }

    /**
     * Calls the superclass methods directly, because the overridden dismiss methods would enter
     * tryDismiss again.
     */
    private void onHidden() {
        if (this.dismissAllowingState) {
            super.dismissAllowingStateLoss();
        } else {
            super.dismiss();
        }
    }
}
