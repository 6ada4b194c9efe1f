package br.com.daldadex.sdk.android.payment.core.data.model.wallet;

/**
 * What a wallet (Visa, Mastercard) hands the SDK about the card it asks to activate, decoded from its intent;
 * each card brand reads it in its own form.
 */
public abstract class AbstractWalletInfo {

    /** The number of the card that the wallet asks to activate. */
    public abstract String getWalletNumberCard();
}
