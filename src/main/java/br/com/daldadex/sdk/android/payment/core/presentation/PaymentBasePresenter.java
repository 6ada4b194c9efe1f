package br.com.daldadex.sdk.android.payment.core.presentation;

/**
 * Base of the wallet SDK's presenters: the screen hands its presenter here and starts it once its views are ready.
 */
public interface PaymentBasePresenter {

    void start();
}
