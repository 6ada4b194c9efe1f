/*
 * Focus listener that forwards each focus change, together with the captured CustomPassword, to
 * CustomPassword.handleFocusChange. Instances come only from create.
 */
package o;

import android.view.View;

import br.com.daldadex.sdk.android.auth_ui_card.ui.CustomPassword;

public final class PayedInvoiceWithValueGreaterThanTotal_ implements View.OnFocusChangeListener {
    private final CustomPassword password;

    private PayedInvoiceWithValueGreaterThanTotal_(CustomPassword password) {
        this.password = password;
    }

    /**
     * Returns the listener typed as the interface, so callers never see this class.
     */
    public static View.OnFocusChangeListener create(CustomPassword password) {
        return new PayedInvoiceWithValueGreaterThanTotal_(password);
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        CustomPassword.handleFocusChange(password, view, hasFocus);
    }
}
