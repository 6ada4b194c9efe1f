package br.com.daldadex.sdk.android.payment.core.presentation.activation.activatewallet;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import br.com.daldadex.sdk.android.payment.core.infrastructure.operation.OperationError;
import br.com.daldadex.sdk.android.payment.core.presentation.PaymentBasePresenter;

/**
 * The wallet activation screen (ActivateWalletActivity, opened by a wallet app's intent) and its
 * presenter (ActivateWalletPresenter): the members that each implements with @Override and that the
 * other calls.
 */
public interface ActivateWalletContract {

    interface View {
        void setPresenter(PaymentBasePresenter presenter);

        void showSplashApp();

        void finishActivity();

        void showLoading();

        void hideLoading();

        void cancelLoading();

        void showInvalidPackageError();

        Context getContext();

        void showError(OperationError error);
    }

    interface Presenter extends PaymentBasePresenter {
        void processDecodeIntent(Intent intent, String authorization);

        void renderView();

        void showSplashForUser(Activity activity);

        void backToStart();
    }
}
