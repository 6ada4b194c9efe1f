package br.com.daldadex.sdk.android.payment.core.presentation.incentive;

import br.com.daldadex.sdk.android.payment.core.infrastructure.analytics.PaymentAdjustTracker;
import br.com.daldadex.sdk.android.payment.core.infrastructure.client.PaymentClient;
import br.com.daldadex.sdk.android.payment.core.infrastructure.manager.PaymentManager;

/**
 * The incentive screen's presenter: titles the screen with the wallet's name, reports the screen to the
 * host's tracker for the wallet in use, and closes the screen once the user goes back to the wallet.
 */
public class PaymentIncentivePresenter implements PaymentIncentiveContract.PresenterPayment {
    private final PaymentIncentiveContract.ViewPayment view;

    public PaymentIncentivePresenter(PaymentIncentiveContract.ViewPayment view) {
        this.view = view;
    }

    @Override
    public void start() {
        view.setTitleScreen();
        PaymentAdjustTracker tracker = PaymentManager.getPaymentAdjustTracker();
        if (PaymentClient.getInstance().isGooglePayPackage()) {
            tracker.viewGoogleIncentiveLoaded();
        } else if (PaymentClient.getInstance().isSamsungPayPackage()) {
            tracker.viewSamsungIncentiveLoaded();
        }
    }

    @Override
    public String getWalletName() {
        return PaymentClient.getInstance().getWalletDescription();
    }

    @Override
    public String getWalletSimpleName() {
        return PaymentClient.getInstance().getSimpleName();
    }

    @Override
    public void backToWallet() {
        view.close();
    }
}
