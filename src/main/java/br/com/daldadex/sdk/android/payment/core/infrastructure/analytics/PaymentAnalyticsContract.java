package br.com.daldadex.sdk.android.payment.core.infrastructure.analytics;

/**
 * The screens (states) and taps (actions) of the wallet SDK that its analytics report; one generator per host app.
 */
public interface PaymentAnalyticsContract {

    void trackStateCardList();

    void trackStateEmptyState();

    void trackStatePendingState();

    void trackStateCardActivation();

    void trackStateActivationApproved();

    void trackStateActivationPending();

    void trackStateActivationRefused();

    void trackStateErrorCardNotAssociated();

    void trackStateErrorRetry(int retryCount);

    void trackActionCardPendingExpandButton();

    void trackActionCardPendingHideButton();

    void trackActionCardPendingTelephoneCapitalsMetropolitan();

    void trackActionCardPendingTelephoneOtherLocations();

    void trackActionClickActivateButton();

    void trackActionClickBackToWallet();

    void trackActionClickRetryOnError();
}
