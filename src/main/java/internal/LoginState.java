package internal;

import br.com.daldadex.sdk.android.payment.core.infrastructure.manager.PaymentManager;

/** Whether the host app's user session is still open, as the payment SDK's screens ask on resume. */
public final class LoginState {
    private LoginState() {
    }

    public static boolean isValid() {
        return PaymentManager.getPaymentCallback().isUserLogged();
    }
}
