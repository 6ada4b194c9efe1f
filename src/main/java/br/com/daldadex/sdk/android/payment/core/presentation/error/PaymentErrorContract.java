package br.com.daldadex.sdk.android.payment.core.presentation.error;

import br.com.daldadex.sdk.android.payment.core.infrastructure.operation.OperationError;
import br.com.daldadex.sdk.android.payment.core.presentation.PaymentBasePresenter;

/** The payment SDK's error screen (PaymentErrorFragment) and its presenter (PaymentErrorPresenter). */
public interface PaymentErrorContract {

    interface ViewPayment {
        void setPresenter(PaymentBasePresenter presenter);

        void showError(OperationError error);

        void showError(PaymentError paymentError);

        void retryOperation();

        void backToPreviousScreen();

        void backToHome();

        void backToWalletFlow();

        void setTitleScreen();
    }

    interface PresenterPayment extends PaymentBasePresenter {
        void setError(PaymentError paymentError);

        String getWalletName();

        void onRetryClicked();

        void onBackToHomeClicked();

        void onCloseScreenIconClicked();

        void onFinishClicked();

        void setAnalyticsErrorCardNotAssociatedTags();

        void setAnalyticsErrorRetryTags(int retryCount);

        void setAnalyticsRetryActionTags();
    }
}
