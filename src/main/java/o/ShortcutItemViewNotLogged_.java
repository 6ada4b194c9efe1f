/*
 * Wraps a SendInstallTokenSmsActivity and a GradientCard1 as a CustomStaticButtonLoading.Data
 * callback: create stores both, and each later GradientDnsDTO() call forwards them to
 * SendInstallTokenSmsActivity.GradientCard0.
 */
package o;

import br.com.daldadex.sdk.android.auth_ui_card.token.SendInstallTokenSmsActivity;

public final class ShortcutItemViewNotLogged_
implements br.com.daldadex.sdk.android.auth_ui_card.ui.buttonprogress.CustomStaticButtonLoading.Data {
    private final SendInstallTokenSmsActivity activity;
    private final BaseChequeView$StateView.GradientCard1 card;

    /**
     * Private, so create is the only way to get an instance; arguments are stored without null
     * checks.
     */
    private ShortcutItemViewNotLogged_(SendInstallTokenSmsActivity sendInstallTokenSmsActivity, BaseChequeView$StateView.GradientCard1 gradientCard1) {
        this.activity = sendInstallTokenSmsActivity;
        this.card = gradientCard1;
    }

    public static br.com.daldadex.sdk.android.auth_ui_card.ui.buttonprogress.CustomStaticButtonLoading.Data create(SendInstallTokenSmsActivity sendInstallTokenSmsActivity, BaseChequeView$StateView.GradientCard1 gradientCard1) {
        return new ShortcutItemViewNotLogged_(sendInstallTokenSmsActivity, gradientCard1);
    }

    @Override
    public void GradientDnsDTO() {
        // Runs on every callback with the same activity and card.
        SendInstallTokenSmsActivity.GradientCard0(this.activity, this.card);
    }
}
