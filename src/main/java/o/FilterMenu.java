/*
 * Shows a non-cancelable dialog that holds a fingerprint view, then starts a fingerprint read
 * whose result goes to a FingerprintAuthCallback along with the dialog and the builder's model.
 * The same cancel handle goes to the reader and is fired by the dialog's cancel button, which
 * links the button to the running read. If the reader reports it is unavailable, no dialog appears
 * and show throws instead.
 */
package o;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import br.com.daldadex.fingerprint.ui.ItauFingerprintView;
import br.com.daldadex.sdk.android.fingerprintcore.ItauFingerprintException;

public final class FilterMenu {

    public static class Builder {
        private final Context context;
        private QrCodeDebitOriginAccountModel model;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setModel(QrCodeDebitOriginAccountModel qrCodeDebitOriginAccountModel) {
            this.model = qrCodeDebitOriginAccountModel;
            return this;
        }

        /**
         * Call setModel before show, because the model is read when the callback is built; without
         * it the callback gets null.
         */
        public void show(FingerprintReader fingerprintReader) throws ItauFingerprintException {
            if (fingerprintReader.isAvailable()) {
                ItauFingerprintView itauFingerprintView = new ItauFingerprintView(this.context);
                QrCodeDataModel cancelHandle = FingerprintCancelHandleFactory.createCancelHandle(fingerprintReader);
                AlertDialog dialog = new AlertDialog.Builder(this.context).setView(itauFingerprintView).setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        cancelHandle.cancel();
                    }
                }).create();
                // Back presses and outside touches cannot close the dialog, so the cancel button
                // is the one way to reach cancelHandle.
                dialog.setCancelable(false);
                dialog.show();
                // The dialog is already on screen when the read starts, and the callback receives
                // it.
                fingerprintReader.process(new FingerprintAuthCallback(itauFingerprintView, this.model, dialog), cancelHandle);
                return;
            }
            throw new ItauFingerprintException("Fingerprint Unavailable");
        }
    }

}
