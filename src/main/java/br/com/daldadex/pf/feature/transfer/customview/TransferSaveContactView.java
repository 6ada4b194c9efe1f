/*
 * Collects a contact name and email address and passes them to a listener when the email passes
 * its check.
 */
package br.com.daldadex.pf.feature.transfer.customview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Patterns;
import android.widget.RelativeLayout;

import br.com.daldadex.widgets.material.MaterialEditText;

import common.InputErrorHelper;
import br.com.daldadex.pf.R;

public class TransferSaveContactView extends RelativeLayout {

    /**
     * Assigned by TransferSaveContactView_ once its layout is bound, and null until then, as is
     * emailEdit.
     */
    MaterialEditText nameEdit;

    MaterialEditText emailEdit;

    private OnContactSaveListener listener;

    public TransferSaveContactView(Context context) {
        super(context);
    }

    public TransferSaveContactView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TransferSaveContactView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Does nothing when there is no listener or the email is invalid. The name is passed on
     * unchecked, even when it is empty.
     */
    void submit() {
        if (listener != null && validateEmail())
            listener.onContactSaved(nameEdit.getText().toString(),
                    emailEdit.getText().toString());
    }

    public void setListener(OnContactSaveListener listener) {
        this.listener = listener;
    }

    private boolean validateEmail() {
        boolean isValid = true;

        // Clears any earlier error before checking again.
        emailEdit.setError(null);

        String email = emailEdit.getText().toString();
        // An empty email is accepted; only a non-empty one must match Patterns.EMAIL_ADDRESS.
        if (!TextUtils.isEmpty(email) && !Patterns.EMAIL_ADDRESS.matcher(email).matches())
            isValid = false;

        InputErrorHelper.showError(emailEdit, isValid, getContext().getString(R.string.transfer_save_contact_view_error));
        return isValid;
    }

    public interface OnContactSaveListener {
        void onContactSaved(String name, String email);
    }
}
