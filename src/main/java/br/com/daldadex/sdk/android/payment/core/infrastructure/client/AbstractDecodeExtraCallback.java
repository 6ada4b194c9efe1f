package br.com.daldadex.sdk.android.payment.core.infrastructure.client;

/**
 * Receives the outcome of decoding the wallet extras of the intent that opened the app.
 */
public abstract class AbstractDecodeExtraCallback {

    public abstract void onDecodeSuccess();

    public abstract void onDecodeError(RuntimeException exception);
}
