/*
 * Handles the wallet activation entry: it shows loading, has the payment client decode the
 * incoming intent, then routes the user from the decode callback. On success a logged-in user
 * enters the card activation flow or returns to the current screen, and a logged-out user sees the
 * splash. On error a matching message shows the invalid package error; otherwise the same
 * login-based routing applies. The client and callback are fetched fresh on every use.
 */
package br.com.daldadex.sdk.android.payment.core.presentation.activation.activatewallet;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewConfiguration;

import br.com.daldadex.sdk.android.payment.core.infrastructure.client.AbstractDecodeExtraCallback;
import br.com.daldadex.sdk.android.payment.core.infrastructure.client.AbstractPaymentCallback;
import br.com.daldadex.sdk.android.payment.core.infrastructure.client.PaymentClient;
import br.com.daldadex.sdk.android.payment.core.infrastructure.manager.PaymentManager;
import br.com.daldadex.sdk.android.payment.core.presentation.AbstractPaymentBaseActivity;
import br.com.daldadex.security.commons.exception.DecoderException;

import o.BlockCipher;

public class ActivateWalletPresenter implements ActivateWalletContract.Presenter {

    private ActivateWalletContract.View view;

    public ActivateWalletPresenter(ActivateWalletContract.View view) {
        this.view = view;
    }

    @Override
    public void processDecodeIntent(Intent intent, String authorization) {
        // Loading is shown before the decode call starts, and both listener outcomes hide it
        // again.
        view.showLoading();
        getPaymentClient().decodeExtraIntent(intent, authorization, new OnDecodeListener());
    }

    // region Implementation Methods
    @Override
    public void start() {

    }

    @Override
    public void renderView() {

    }

    /**
     * The flag goes straight to the client and is true only when activationFlow has just finished
     * a payment base activity.
     */
    protected void openCardActivationActivity(boolean finish) {
        getPaymentClient().openCardActivationActivity(view.getContext(), finish);
    }

    @Override
    public void showSplashForUser(Activity activity) {
        getPaymentCallback().openSplash(activity);
    }

    @Override
    public void backToStart() {
        getPaymentCallback().moveUserToHome();
        view.finishActivity();
    }

    // endregion

    // region Protected Getters

    protected PaymentClient getPaymentClient() {
        // Each call returns the shared client rather than a stored reference, and subclasses may
        // override these getters.
        return PaymentClient.getInstance();
    }

    protected AbstractPaymentCallback getPaymentCallback() {
        return PaymentManager.getPaymentCallback();
    }

    // endregion

    protected void activationFlow() {
        Activity currentActivity = getPaymentCallback().getBackgroundActivity();
        // A null background activity fails this check and takes the false branch.
        boolean isPaymentBaseActivity = currentActivity instanceof AbstractPaymentBaseActivity;

        if (isPaymentBaseActivity) {
            currentActivity.finish();
            openCardActivationActivity(true);
        } else {
            openCardActivationActivity(false);
        }
    }

    protected class OnDecodeListener extends AbstractDecodeExtraCallback {
        private int[] decodeKey = {};

        @Override
        public void onDecodeSuccess() {

            // If the view or payment callback is missing, nothing happens, not even hiding the
            // loading state.
            if (view != null && getPaymentCallback() != null) {
                view.hideLoading();

                if (getPaymentCallback().isUserLogged()) {
                    if (getPaymentClient()
                            .isModuleEnabledInActivationFlow(view.getContext())) {
                        activationFlow();

                    } else {
                        getPaymentCallback().openCurrentScreen();
                    }

                } else {
                    view.showSplashApp();
                }

                view.finishActivity();
            }
        }

        @Override
        public void onDecodeError(RuntimeException exception) {
            view.hideLoading();

            final boolean isDecoderException = exception instanceof DecoderException;
            // Only a DecoderException whose message equals the decoded constant counts as an
            // invalid package. That branch leaves the activity open, unlike the fallback.
            if (isDecoderException && exception.getMessage() != null &&
                    exception.getMessage().equals(decodeString(new int[]{},
                            (ViewConfiguration.getDoubleTapTimeout() >> 16) + 22).intern())) {

                view.showInvalidPackageError();

            } else {
                if (getPaymentCallback().isUserLogged()) {
                    getPaymentCallback().openCurrentScreen();
                } else {
                    view.showSplashApp();
                }
                view.finishActivity();
            }
        }

        // Decodes an obfuscated string constant, two chars per int, in blocks of four chars.
        private String decodeString(int[] encoded, int length) {
            char[] block = new char[4];
            // Each int holds two chars, high 16 bits first, so the buffer is twice the input
            // length. The input length must be even because index + 1 is read.
            char[] decoded = new char[encoded.length << 1];
            // The field is cloned so nothing process does to the key reaches decodeKey.
            int[] key = decodeKey.clone();
            for (int index = 0; index < encoded.length; index += 2) {
                block[0] = (char) (encoded[index] >> 16);
                block[1] = (char) encoded[index];
                block[2] = (char) (encoded[index + 1] >> 16);
                block[3] = (char) encoded[index + 1];
                BlockCipher.process(block, key, false);
                // Block output goes at twice the int index; ints 2 and 3 fill chars 4 to 7.
                int offset = index << 1;
                decoded[offset] = block[0];
                decoded[offset + 1] = block[1];
                decoded[offset + 2] = block[2];
                decoded[offset + 3] = block[3];
            }
            // Only the first length chars are kept, so any trailing block chars are dropped.
            return new String(decoded, 0, length);
        }
    }
}
