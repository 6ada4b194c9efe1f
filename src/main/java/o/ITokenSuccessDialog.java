/*
 * Shows a full-screen, title-less dialog with a transparent window background after iToken
 * installation. Its one button dismisses the dialog and reports success to the host. onCreateView
 * inflates the layout, binds gotoButton and attaches the listener from
 * ITokenSuccessClickListener.create(this). notifyActivity and dismissSafely reach
 * ConfirmRegistrationDDAActivity.onITokenInstallSuccess only when onAttach received that activity.
 */
package o;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import support.BaseDialogFragment;

public class ITokenSuccessDialog extends BaseDialogFragment {
    private ConfirmRegistrationDDAActivity activity;
    private Button gotoButton;

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // getDialog can be null when the fragment is not shown as a dialog, hence the check.
            // -1 for both sizes is MATCH_PARENT, and ColorDrawable(0) is fully transparent, so the
            // inflated layout covers the whole screen.
            dialog.getWindow().setLayout(-1, -1);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        Dialog onCreateDialog = super.onCreateDialog(bundle);
        // Feature 1 is Window.FEATURE_NO_TITLE, which has to be requested before the dialog's
        // content is set, so it is done here rather than in onStart.
        onCreateDialog.getWindow().requestFeature(1);
        return onCreateDialog;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // For any other host, activity stays null and notifyActivity does nothing.
        if (context instanceof ConfirmRegistrationDDAActivity) {
            this.activity = (ConfirmRegistrationDDAActivity) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.itausdkcore_fragment_citi_itoken_install_success, viewGroup);
        // bindViews must run before setupClickListener, which attaches the listener to the
        // gotoButton that bindViews assigns.
        bindViews(inflate);
        setupClickListener();
        return inflate;
    }

    private void bindViews(View view) {
        this.gotoButton = (Button) view.findViewById(R.id.button_itoken_gotoconfigutation);
    }

    private void setupClickListener() {
        ViewListeners.setOnClickListener(this.gotoButton, ITokenSuccessClickListener.create(this));
    }

    // Handles a click on the go-to-configuration button.
    static void onGoToConfigurationClick(ITokenSuccessDialog dialog, View view) {
        dialog.dismiss();
        dialog.dismiss();
        dialog.notifyActivity();
        dialog.notifyActivity();
        dialog.notifyActivity();
    }

    final void notifyActivity() {
        ConfirmRegistrationDDAActivity confirmRegistrationDDAActivity = this.activity;
        if (confirmRegistrationDDAActivity != null) {
            confirmRegistrationDDAActivity.onITokenInstallSuccess();
        }
    }

    @Override
    public void dismissSafely() {
        dismiss();
        dismiss();
        notifyActivity();
    }
}
