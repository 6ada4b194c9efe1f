package br.com.daldadex.sdk.android.payment.core.infrastructure.client;

import android.app.Activity;
import android.content.Context;
import android.view.View;

/**
 * What the wallet SDK asks of the host app: the customer's data and session, and the screens of the
 * app it hands the customer back to.
 */
public abstract class AbstractPaymentCallback {

    public abstract boolean isTitular();

    public abstract boolean isUserCardOwner(String cpf);

    public abstract String getUserCPF();

    public abstract boolean isUserLogged();

    public abstract Activity getBackgroundActivity();

    public abstract void continueLoginFlow();

    public abstract void moveUserToHome();

    public abstract void doLogoutAndOpenGooglePay(boolean exitToGooglePay);

    public abstract void doLogoutAndOpenSamsungPay(boolean exitToSamsungPay);

    public abstract void doLogoutAndOpenWhatsappPay(boolean exitToWhatsapp, Context context);

    public abstract void openSplash(Activity activity);

    public abstract void openCurrentScreen();

    public abstract void finishSessionExpiration();

    /** Asks the customer for the password and hands it to the callback. */
    public abstract void recoverUserPassword(AbstractPaymentPasswordCallback callback);

    public abstract void showPasswordErrorMessage(View view, String message);

    public abstract void openFAQScreen();
}
