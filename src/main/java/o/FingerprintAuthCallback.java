package o;

import androidx.appcompat.app.AlertDialog;

import br.com.daldadex.fingerprint.ui.ItauFingerprintView;
import br.com.daldadex.sdk.android.fingerprintcore.ItauFingerprintException;

/**
 * Follows a fingerprint reading in the reading dialog: a recognised finger shows success and closes
 * the dialog, a finger not recognised shows the failure (the reader keeps listening), and the
 * reader's help is shown as its message. Each result, and an error (which closes the dialog), is
 * handed on to the caller's callback, when there is one.
 */
final class FingerprintAuthCallback implements QrCodeDebitOriginAccountModel {
    private final ItauFingerprintView view;
    private final QrCodeDebitOriginAccountModel callback;
    private final AlertDialog dialog;

    FingerprintAuthCallback(ItauFingerprintView view, QrCodeDebitOriginAccountModel callback, AlertDialog dialog) {
        this.view = view;
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public void onResult(QrCodeDebitAndCreditModel result) {
        switch (result) {
            case AUTHENTICATED:
                view.setSuccess();
                dialog.dismiss();
                break;
            case FAILED:
                view.setFailed();
                break;
            case HELP:
                view.setHelpMessage(result.getMessage());
                break;
        }
        if (callback != null) {
            callback.onResult(result);
        }
    }

    @Override
    public void onError(ItauFingerprintException exception) {
        dialog.dismiss();
        if (callback != null) {
            callback.onError(exception);
        }
    }
}
