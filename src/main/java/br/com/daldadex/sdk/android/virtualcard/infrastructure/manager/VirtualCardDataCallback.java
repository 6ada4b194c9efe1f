package br.com.daldadex.sdk.android.virtualcard.infrastructure.manager;

/**
 * What the virtual card SDK asks of the host app about the customer and its flags: the customer's CPF,
 * whether the EK4 remote bundle serves the cards, and whether recurrent virtual cards are shown.
 */
public interface VirtualCardDataCallback {

    String getUserCPF();

    boolean isFeatureRemoteBundleEk4();

    boolean shouldShowVirtualCardRecurrent();
}
