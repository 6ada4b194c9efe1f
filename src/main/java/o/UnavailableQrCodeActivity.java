package o;

import br.com.daldadex.sdk.android.fingerprintcore.ItauFingerprintException;

/**
 * The reader that stands in when the device has no fingerprint reader that can be used: it is never
 * available, and a reading fails at once with {@link QrCodeDestinationModel#UNEXPECTED}.
 */
public final class UnavailableQrCodeActivity implements BaseQrCodeActivity {

    @Override
    public boolean isAvailable() {
        return false;
    }

    @Override
    public boolean isSupported() {
        return false;
    }

    @Override
    public boolean isEnrolled() {
        return false;
    }

    @Override
    public QrCodeDataModel process(QrCodeDebitOriginAccountModel callback, QrCodeDataModel cancelHandle) {
        callback.onError(new ItauFingerprintException(QrCodeDestinationModel.UNEXPECTED.toString()));
        return cancelHandle;
    }
}
