package br.com.daldadex.sdk.android.payment.core.presentation.cardlist;

import android.content.Context;

import br.com.daldadex.sdk.android.payment.core.data.model.activation.CardActivation;
import br.com.daldadex.sdk.android.payment.core.data.model.wallet.WalletTypeEnum;
import br.com.daldadex.sdk.android.payment.core.infrastructure.operation.OperationError;
import br.com.daldadex.sdk.android.payment.core.presentation.PaymentBasePresenter;

/** The card list of a wallet (CardListFragment) and its presenter (CardListPresenter). */
public interface CardListContract {

    interface ViewPayment {
        void setPresenter(PaymentBasePresenter presenter);

        Context getContext();

        void showError(OperationError operationError);

        void showList(CardListAdapter cardListAdapter);

        void close();

        void setTitleScreen();

        void openIncentiveActivity();

        void showLoading();

        void hideLoading();

        void showCardActivation(CardActivation cardActivation, WalletTypeEnum walletType);

        void showEmptyState();

        void showEmptyStateWithFAQ();

        void showPendingLayout();

        void cancelLoading();

        void savedOperationErrorList(boolean isSavedOperationErrorList);

        void savedErrorAttemptCount(int errorAttemptCount);
    }

    interface PresenterPayment extends PaymentBasePresenter {
        void renderView();

        void closeActivation();

        void retryCallService();

        void restoreSavedInstanceState(boolean isSavedOperationErrorList, int errorAttemptCount);

        void backToStart();

        void getPendentActivationCardList();

        void doLogoutAndOpenWallet();

        void openFaqScreen();

        String getWalletTitle();

        String getWalletSimpleName();
    }
}
