/*
 * Activity that creates an ActivateWalletPresenter on startup, with itself as the view, and hands
 * it the launching Intent and the calling package. From there the presenter drives the screen
 * through the View callbacks: splash, loading dialog, finish or the invalid-wallet error screen.
 * The error screen is started with ERROR_CODE, and its result comes back through onActivityResult
 * to ErrorCallback, which sends the presenter back to start. Loading-dialog strings come from
 * decodeString, which reads the static table and key that initStrings sets in the static
 * initializer, so these are in place before any instance exists.
 */
package br.com.daldadex.sdk.android.payment.core.presentation.activation.activatewallet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import br.com.daldadex.sdk.android.payment.core.R;
import br.com.daldadex.sdk.android.payment.core.infrastructure.operation.OperationError;
import br.com.daldadex.sdk.android.payment.core.presentation.AbstractPaymentBaseActivity;
import br.com.daldadex.sdk.android.payment.core.presentation.PaymentBasePresenter;
import br.com.daldadex.sdk.android.payment.core.presentation.dialog.LoadingDialogFragment;
import br.com.daldadex.sdk.android.payment.core.presentation.error.PaymentError;
import br.com.daldadex.sdk.android.payment.core.presentation.error.PaymentErrorHelper;

public class ActivateWalletActivity extends AbstractPaymentBaseActivity implements ActivateWalletContract.View {
    private static char[] encodedChars;
    private static long stringKey;
    /**
     * Request code used both to start the error screen and, through errorScreen, to recognise its
     * result.
     */
    private static final Integer ERROR_CODE = 1;
    // Counters that drive the opaque branches of this class
    private static int branchState = 1;
    private static int branchCounter = 0;
    private PaymentErrorHelper.ErrorScreen errorScreen = new PaymentErrorHelper.ErrorScreen();
    private LoadingDialogFragment loadingDialogFragment;
    private ActivateWalletContract.Presenter presenter;

    /**
     * Static accessor that lets ErrorCallback reach the private presenter field.
     */
    static ActivateWalletContract.Presenter presenterOf(ActivateWalletActivity activity) {
        branchState = (branchCounter + 109) % 128;
        ActivateWalletContract.Presenter presenter = activity.presenter;
        int step = branchCounter + 79;
        branchState = step % 128;
        if (step % 2 == 0) {
            int unused = 89 / 0;
        }
        return presenter;
    }

    @Override
    public void setPresenter(PaymentBasePresenter presenter) {
        int step = branchCounter + 107;
        branchState = step % 128;
        // Casts to the contract's Presenter and delegates to the typed overload; a presenter of
        // any other type throws ClassCastException here.
        setPresenter((ActivateWalletContract.Presenter) presenter);
        if (step % 2 == 0) {
            int unused = 17 / 0;
        }
        int nextStep = branchCounter + 47;
        branchState = nextStep % 128;
        if (nextStep % 2 == 0) {
            ((Object) null).hashCode();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter must be stored before processDecodeIntent runs, because the View callbacks
        // it triggers use the presenter field.
        setPresenter(new ActivateWalletPresenter(this));
        // getCallingPackage is null unless the activity was started for a result, and the
        // presenter receives that value as is.
        presenter.processDecodeIntent(getIntent(), getCallingPackage());
        int step = branchState + 63;
        branchCounter = step % 128;
        if (step % 2 != 0) {
            int unused = ((Object[]) null).length;
        }
    }

    public void setPresenter(ActivateWalletContract.Presenter presenter) {
        int step = branchState + 49;
        branchCounter = step % 128;
        this.presenter = presenter;
        if (step % 2 != 0) {
            int unused = ((Object[]) null).length;
        }
        branchCounter = (branchState + 67) % 128;
    }

    @Override
    public void showSplashApp() {
        int step = branchState + 13;
        branchCounter = step % 128;
        // The activity passes itself back so the presenter can start the splash from this context.
        presenter.showSplashForUser(this);
        if (step % 2 != 0) {
            ((Object) null).hashCode();
        }
        branchCounter = (branchState + 9) % 128;
    }

    @Override
    public void finishActivity() {
        int step = branchCounter + 51;
        branchState = step % 128;
        finish();
        if (step % 2 == 0) {
            int unused = 19 / 0;
        }
        branchCounter = (branchState + 89) % 128;
    }

    @Override
    public void showLoading() {
        // The dialog is stored so that hideLoading can dismiss it later. Cancelling it goes
        // through cancelLoading, so a user cancel behaves like a back press. Its tag text comes
        // from decodeString, with arguments computed from the package name.
        loadingDialogFragment = LoadingDialogFragment.newInstance(getSupportFragmentManager(), decodeString((char) (getPackageName().codePointAt(10) - 101), getPackageName().length() + 1, getPackageName().length() - 13).intern(), "", 0, new LoadingDialogFragment.OnLoadingDialogCancelListener() {
            @Override
            public void onCancel() {
                ActivateWalletActivity.this.cancelLoading();
            }
        });
        // showAllowingStateLoss lets the dialog appear even after the activity's state has been
        // saved.
        loadingDialogFragment.showAllowingStateLoss(getSupportFragmentManager(), decodeString((char) (getPackageName().length() - 13), getPackageName().length() + 1, getResources().getString(R.string.activate_wallet_activity_package_name).substring(0, 5).length() - 5).intern());
        branchState = (branchCounter + 55) % 128;
    }

    @Override
    public void hideLoading() {
        int step = branchCounter + 61;
        branchState = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
        }
        // Returns without effect if showLoading never ran. The field is not cleared after
        // dismissal, so a later call dismisses the same dialog again.
        if (loadingDialogFragment == null) {
            return;
        }
        loadingDialogFragment.dismiss();
        branchState = (branchCounter + 63) % 128;
    }

    @Override
    public void cancelLoading() {
        int step = branchCounter + 11;
        branchState = step % 128;
        // Falls back to the activity's normal back handling rather than any presenter logic.
        onBackPressed();
        if (step % 2 == 0) {
            int unused = 7 / 0;
        }
        branchCounter = (branchState + 7) % 128;
    }

    @Override
    public void showInvalidPackageError() {
        OperationError error = new OperationError(getString(R.string.error_invalid_wallet));
        // The invalid-wallet error turns retry off, flags the error as an invalid wallet and uses
        // the error's message as the description, with a bottom button labelled from resources.
        PaymentError paymentError = new PaymentError.Builder(error).retryEnabled(false).titleRes(R.string.invalid_wallet_title).invalidWallet(true).descriptionStr(error.getErrorMessage()).buttonOnTheBottomText(getString(R.string.invalid_wallet_button)).defaultLayoult(getResources()).build();
        this.errorScreen.startErrorScreen(this, ERROR_CODE, paymentError);
        branchCounter = (branchState + 119) % 128;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        PaymentErrorHelper.ErrorScreen errorScreen = this.errorScreen;
        if (errorScreen != null) {
            branchState = (branchCounter + 3) % 128;
            // Results for request codes that the error screen does not claim are ignored.
            if (errorScreen.willHandleActivityResult(requestCode)) {
                this.errorScreen.handleActivityResult(resultCode, data, new ErrorCallback());
            }
        }
        int step = branchCounter + 105;
        branchState = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
        }
    }

    @Override
    public Context getContext() {
        // The activity itself serves as the View's context.
        int step = branchState + 111;
        branchCounter = step % 128;
        if (step % 2 != 0) {
            int unused = ((Object[]) null).length;
        }
        int nextStep = branchState + 111;
        branchCounter = nextStep % 128;
        if (nextStep % 2 != 0) {
            int unused = 21 / 0;
        }
        return this;
    }

    @Override
    public void showError(OperationError error) {
        // No error UI is shown here; the method only updates the counter.
        branchState = (branchCounter + 123) % 128;
    }

    /**
     * Sets the character table and key that every decodeString call reads; the static initializer
     * runs it first.
     */
    static void initStrings() {
        encodedChars = new char[]{};
        stringKey = 4005546306145575429L;
    }

    /**
     * onRetry and onBackToWallet do nothing. Both back actions route to backToStart. The null
     * check covers a presenter that has not been set yet.
     */
    class ErrorCallback implements PaymentErrorHelper.ErrorCallback {
        @Override
        public void onRetry() {
        }

        private ErrorCallback() {
        }

        @Override
        public void onBackToHome() {
            if (presenterOf(ActivateWalletActivity.this) != null) {
                presenterOf(ActivateWalletActivity.this).backToStart();
            }
        }

        @Override
        public void onBackToPreviousScreen() {
            if (presenterOf(ActivateWalletActivity.this) != null) {
                presenterOf(ActivateWalletActivity.this).backToStart();
            }
        }

        @Override
        public void onBackToWallet() {
        }
    }

    // Decodes an obfuscated string from the shared character table
    private static String decodeString(char key, int length, int offset) {
        branchCounter = (branchState + 23) % 128;
        char[] decoded = new char[length];
        for (int index = 0; index < length; index++) {
            branchState = (branchCounter + 51) % 128;
            // Each character is key XOR table[offset + index], XORed with stringKey * index and
            // cut to 16 bits, so the table must hold offset + length entries.
            decoded[index] = (char) (((long) (key ^ encodedChars[offset + index])) ^ (stringKey * ((long) index)));
            branchCounter = (branchState + 55) % 128;
        }
        return new String(decoded);
    }

    static {
        // Runs when the class loads, so the table and key exist before any showLoading call.
        initStrings();
        int step = branchState + 101;
        branchCounter = step % 128;
        if (step % 2 != 0) {
            int unused = 24 / 0;
        }
    }
}
