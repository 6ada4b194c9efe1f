package br.com.daldadex.sdk.android.payment.core.presentation.incentive;

import br.com.daldadex.sdk.android.payment.core.infrastructure.operation.OperationError;
import br.com.daldadex.sdk.android.payment.core.presentation.PaymentBasePresenter;

/** The incentive screen (no card to activate yet: go back to the wallet) and its presenter. */
public interface PaymentIncentiveContract {

    interface ViewPayment {
        void setPresenter(PresenterPayment presenter);

        void close();

        void setTitleScreen();

        void showError(OperationError operationError);
    }

    interface PresenterPayment extends PaymentBasePresenter {
        String getWalletName();

        String getWalletSimpleName();

        void backToWallet();
    }
}
