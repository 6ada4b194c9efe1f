/*
 * Routes fingerprint queries and the quick-payment sheet through one cached reader, and passes
 * document validation to DocumentValidator. Every reader method goes through
 * resolveFingerprintReader, so the reader is created on first use from whichever context is passed
 * at that time.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.view.ContextThemeWrapper;

import br.com.daldadex.sdk.android.fingerprintcore.ItauFingerprintException;
import support.DefaultQrCodeHandler;

/**
 * Lazily created singleton that caches the fingerprint reader, rebuilding it while it is absent or a
 * placeholder.
 */
public class DocumentQrHandler {
    private static DocumentQrHandler instance;

    private FingerprintReader fingerprintReader;

    private DocumentQrHandler() {

    }


    public static DocumentQrHandler getInstance() {
        if (instance == null) {
            instance = new DocumentQrHandler();
        }
        return instance;
    }

    private FingerprintReader resolveFingerprintReader(Context context) {
        // A placeholder is replaced on every call, so each check retries creation until a real
        // reader comes back.
        if (fingerprintReader == null || fingerprintReader instanceof DefaultQrCodeHandler) {
            fingerprintReader = QrCodeDynamicAdditionalInformation.resolve(context);
        }

        return fingerprintReader;
    }

    public void show(Activity activity, QrCodeDebitOriginAccountModel quickPaymentModel) throws ItauFingerprintException {
        // The sheet is themed by wrapping the activity with document_qr_handler_style, while the
        // reader is resolved from the unwrapped activity. Any ItauFingerprintException propagates
        // to the caller.
        new FilterMenu.Builder(new ContextThemeWrapper(activity,
                R.style.document_qr_handler_style))
                .setModel(quickPaymentModel)
                .show(resolveFingerprintReader(activity));
    }

    /**
     * isAvailable, isVisibleFor and isEnabledFor map to the reader's isAvailable, isSupported and
     * isEnrolled in that order, and each may rebuild the reader first.
     */
    public boolean isAvailable(Context context) {
        return resolveFingerprintReader(context).isAvailable();
    }

    public boolean isVisibleFor(Context context) {
        return resolveFingerprintReader(context).isSupported();
    }

    public boolean isEnabledFor(Context context) {
        return resolveFingerprintReader(context).isEnrolled();
    }

    public boolean isValid(String documento) {
        return DocumentValidator.isValid(documento);
    }
}
