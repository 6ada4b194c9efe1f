/*
 * Turns compat fingerprint authentication callbacks into calls on a QrCodeDebitOriginAccountModel.
 * Success, failure and help become onResult events, while errors become onError exceptions
 * carrying a type name and the system message.
 */
package o;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

final class QrCodeWarningModel extends FingerprintManagerCompat.AuthenticationCallback {
    private final QrCodeDebitOriginAccountModel model;

    QrCodeWarningModel(QrCodeDebitOriginAccountModel model) {
        this.model = model;
    }

    @Override
    public void onAuthenticationError(int code, CharSequence error) {
        super.onAuthenticationError(code, error);
        // Error code 5 is reported as a user cancellation
        String type = code == 5
                ? QrCodeDestinationModel.STATUS_USER_CANCELLED.toString()
                : QrCodeDestinationModel.UNEXPECTED.toString();
        model.onError(new br.com.daldadex.sdk.android.fingerprintcore.ItauFingerprintException(type, error.toString()));
    }

    @Override
    public void onAuthenticationFailed() {
        super.onAuthenticationFailed();
        // A rejected finger is reported as a FAILED result through onResult rather than through
        // onError.
        model.onResult(QrCodeDebitAndCreditModel.FAILED);
    }

    @Override
    public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
        super.onAuthenticationHelp(helpCode, helpString);
        QrCodeDebitAndCreditModel event = QrCodeDebitAndCreditModel.HELP;
        // Only sets the message when HELP has none, so once a message is stored, later help
        // strings are not copied into it.
        if (event.getMessage() == null) {
            event.setMessage(helpString.toString());
        }
        model.onResult(event);
    }

    @Override
    public void onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult result) {
        super.onAuthenticationSucceeded(result);
        model.onResult(QrCodeDebitAndCreditModel.AUTHENTICATED);
    }
}
