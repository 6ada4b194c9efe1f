package br.com.daldadex.sdk.android.payment.core.presentation.error;

import br.com.daldadex.sdk.android.payment.core.infrastructure.analytics.PaymentAnalyticsProcessor;
import br.com.daldadex.sdk.android.payment.core.infrastructure.client.PaymentClient;

/**
 * The error screen's presenter: shows the error it was given under the wallet's name, turns the screen's
 * buttons into the view's navigation (retry, home, back, back to the wallet) and tracks the error states.
 */
public class PaymentErrorPresenter implements PaymentErrorContract.PresenterPayment {
    private final PaymentErrorContract.ViewPayment view;
    private PaymentError paymentError;

    public PaymentErrorPresenter(PaymentErrorContract.ViewPayment view) {
        this.view = view;
    }

    @Override
    public void start() {
        view.setTitleScreen();
        if (paymentError != null) {
            view.showError(paymentError);
        }
    }

    @Override
    public void setError(PaymentError paymentError) {
        this.paymentError = paymentError;
    }

    @Override
    public String getWalletName() {
        return PaymentClient.getInstance().getWalletDescription();
    }

    @Override
    public void onRetryClicked() {
        view.retryOperation();
    }

    @Override
    public void onBackToHomeClicked() {
        view.backToHome();
    }

    @Override
    public void onCloseScreenIconClicked() {
        view.backToPreviousScreen();
    }

    @Override
    public void onFinishClicked() {
        view.backToWalletFlow();
    }

    @Override
    public void setAnalyticsErrorCardNotAssociatedTags() {
        PaymentAnalyticsProcessor.getInstance().trackStateErrorCardNotAssociated();
    }

    @Override
    public void setAnalyticsErrorRetryTags(int retryCount) {
        PaymentAnalyticsProcessor.getInstance().trackStateErrorRetry(retryCount);
    }

    @Override
    public void setAnalyticsRetryActionTags() {
        PaymentAnalyticsProcessor.getInstance().trackActionClickRetryOnError();
    }
}
