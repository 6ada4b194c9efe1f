/*
 * Adapts a CustomPassword to View.OnClickListener: create stores the password, and every click
 * passes it with the clicked view to CustomPassword.handleClick.
 */
package support;

import android.view.View;

import br.com.daldadex.sdk.android.auth_ui_card.ui.CustomPassword;

public final class PasswordClickListener implements View.OnClickListener {
    private final CustomPassword password;

    private PasswordClickListener(CustomPassword password) {
        this.password = password;
    }

    public static View.OnClickListener create(CustomPassword password) {
        return new PasswordClickListener(password);
    }

    @Override
    public void onClick(View view) {
        CustomPassword.handleClick(this.password, view);
    }
}
