/*
 * Full-screen dialog fragment that shows a layout with a logout button and reports dismissal to a
 * ConfirmRegistrationDDAActivity host. The window is made title-less when created and stretched to
 * the full screen over a transparent background on start. A logout click dismisses the dialog,
 * calls closeDialog and then notifies the host. dismissSafely only notifies the host.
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

public class CoachmarkChequeCustomDialogFragment extends BaseDialogFragment {
    /**
     * Stays null when the host context is not a ConfirmRegistrationDDAActivity, and notifyActivity
     * then does nothing.
     */
    private ConfirmRegistrationDDAActivity activity;
    private Button logoutButton;

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // getDialog returns null when the fragment is not shown as a dialog, so the window changes
        // are skipped in that case.
        if (dialog != null) {
            // -1 is MATCH_PARENT for both width and height; ColorDrawable(0) is fully transparent,
            // so only the layout's own background shows.
            dialog.getWindow().setLayout(-1, -1);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Feature 1 is Window.FEATURE_NO_TITLE, and requestFeature must run before any content is
        // set, which is why it is called here.
        dialog.getWindow().requestFeature(1);
        return dialog;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof ConfirmRegistrationDDAActivity) {
            this.activity = (ConfirmRegistrationDDAActivity) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.itausdkcore_fragment_citi_itoken_validate_cei, container);
        bindViews(view);
        setupLogoutButton();
        return view;
    }

    private void bindViews(View view) {
        this.logoutButton = (Button) view.findViewById(R.id.button_itoken_logout);
    }

    private void setupLogoutButton() {
        // Routes the logout button's clicks to a listener created for this fragment.
        ViewListeners.setOnClickListener(this.logoutButton, LogoutButtonClickListener.create(this));
    }

    // Handles a click on the logout button.
    static void access$6200(CoachmarkChequeCustomDialogFragment dialogFragment, View view) {
        // Order: dismiss first, then closeDialog, then tell the host.
        dialogFragment.dismiss();
        dialogFragment.closeDialog();
        dialogFragment.notifyActivity();
    }

    final void notifyActivity() {
        if (this.activity != null) {
            this.activity.onDialogDismissed();
        }
    }

    @Override
    public void dismissSafely() {
        notifyActivity();
    }
}
