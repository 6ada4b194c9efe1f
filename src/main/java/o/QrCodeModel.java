/*
 * Wraps the compat fingerprint manager for two jobs: reporting whether a sensor exists and has
 * enrolled prints, and starting an authentication whose outcome goes to a
 * QrCodeDebitOriginAccountModel through a QrCodeWarningModel callback. process returns at once,
 * and results arrive later through that callback.
 */
package o;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import android.content.Context;

public final class QrCodeModel implements FingerprintReader {
    private final FingerprintManagerCompat session;

    private QrCodeModel(Context context) {
        this.session = FingerprintManagerCompat.from(context);
    }

    public static QrCodeModel from(Context context) {
        // Always builds from the application context, whatever kind of Context the caller passes.
        return new QrCodeModel(context.getApplicationContext());
    }

    @Override
    public boolean isAvailable() {
        return isSupported() && isEnrolled();
    }

    @Override
    public boolean isSupported() {
        return session.isHardwareDetected();
    }

    @Override
    public boolean isEnrolled() {
        return session.hasEnrolledFingerprints();
    }

    @Override
    public QrCodeDataModel process(QrCodeDebitOriginAccountModel model, QrCodeDataModel data) {
        FingerprintManagerCompat.AuthenticationCallback callback = createCallback(model);
        // process requires data to be a QrCodeDynamicPayer, so any other QrCodeDataModel fails
        // here with a ClassCastException before authentication starts.
        QrCodeDynamicPayer description = (QrCodeDynamicPayer) data;
        // Passes no crypto object, flags 0 and no handler, and getQueue supplies the cancellation
        // signal.
        session.authenticate(null, 0, description.getQueue(), callback, null);
        return data;
    }

    private FingerprintManagerCompat.AuthenticationCallback createCallback(QrCodeDebitOriginAccountModel model) {
        return new QrCodeWarningModel(model);
    }
}
