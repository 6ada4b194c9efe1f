/*
 * Cancellation handle returned by the Spass reader. cancel stops SDK identification and then, when
 * a token was supplied, cancels it too. The one-argument constructor leaves that token null, so
 * only the SDK side is cancelled.
 */
package o;

import com.samsung.android.sdk.pass.SpassFingerprint;

public class SpassFingerprintCancelHandle implements QrCodeDataModel {
    private final SpassFingerprint fingerprint;
    private final QrCodeDataModel model;

    public SpassFingerprintCancelHandle(SpassFingerprint fingerprint) {
        this.fingerprint = fingerprint;
        this.model = null;
    }

    public SpassFingerprintCancelHandle(SpassFingerprint fingerprint, QrCodeDataModel model) {
        this.fingerprint = fingerprint;
        this.model = model;
    }

    @Override
    public void cancel() {
        // Identification is stopped before the token is cancelled, so the SDK read ends first.
        this.fingerprint.cancelIdentify();
        if (this.model != null) {
            this.model.cancel();
        }

    }
}
