package br.com.daldadex.sdk.android.payment.core.infrastructure.client;

/**
 * Receives the password that the host app asked the customer for, or the customer's cancel.
 */
public abstract class AbstractPaymentPasswordCallback {

    public abstract void onPassword(String password);

    public abstract void onCancelPassword();
}
