/*
 * Callback for a fingerprint identification, which gets either a result or an exception.
 */
package o;

import br.com.daldadex.sdk.android.fingerprintcore.ItauFingerprintException;

public interface QrCodeDebitOriginAccountModel {

    void onResult(QrCodeDebitAndCreditModel result);

    void onError(ItauFingerprintException exception);
}
