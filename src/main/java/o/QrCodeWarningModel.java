package o;

final class QrCodeWarningModel extends QrCodeSession.Callback {
    private final QrCodeDebitOriginAccountModel model;

    QrCodeWarningModel(QrCodeDebitOriginAccountModel model) {
        this.model = model;
    }

    @Override
    public void onError(int code, CharSequence error) {
        super.onError(code, error);
        // Error code 5 is reported as a user cancellation
        String type = code == 5
                ? QrCodeDestinationModel.STATUS_USER_CANCELLED.toString()
                : QrCodeDestinationModel.UNEXPECTED.toString();
        model.onError(new br.com.daldadex.sdk.android.fingerprintcore.ItauFingerprintException(type, error.toString()));
    }

    @Override
    public void onCancel() {
        super.onCancel();
        model.onResult(QrCodeDebitAndCreditModel.FAILED);
    }

    @Override
    public void onHelp(int helpCode, CharSequence helpString) {
        super.onHelp(helpCode, helpString);
        QrCodeDebitAndCreditModel event = QrCodeDebitAndCreditModel.HELP;
        if (event.getMessage() == null) {
            event.setMessage(helpString.toString());
        }
        model.onResult(event);
    }

    @Override
    public void onSuccess(QrCodeSession.Result result) {
        super.onSuccess(result);
        model.onResult(QrCodeDebitAndCreditModel.AUTHENTICATED);
    }
}
