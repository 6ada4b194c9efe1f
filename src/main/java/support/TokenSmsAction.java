/*
 * Wraps a SendInstallTokenSmsActivity as a ServiceCallbacks.Action. Its perform calls the
 * activity's static setTextAccentColor, passing that activity.
 */
package support;

import br.com.daldadex.sdk.android.auth_ui_card.token.SendInstallTokenSmsActivity;

public final class TokenSmsAction implements ServiceCallbacks.Action {
    private final SendInstallTokenSmsActivity activity;

    private TokenSmsAction(SendInstallTokenSmsActivity sendInstallTokenSmsActivity) {
        this.activity = sendInstallTokenSmsActivity;
    }

    /**
     * The constructor is private, so this factory is the only way to build the action, and the
     * activity is bound at creation.
     */
    public static ServiceCallbacks.Action create(SendInstallTokenSmsActivity sendInstallTokenSmsActivity) {
        return new TokenSmsAction(sendInstallTokenSmsActivity);
    }

    @Override
    public void perform() {
        SendInstallTokenSmsActivity.setTextAccentColor(this.activity);
    }
}
