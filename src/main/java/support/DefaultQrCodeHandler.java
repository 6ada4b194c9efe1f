/*
 * Fallback FingerprintReader that reports itself unavailable, unsupported and not enrolled. Its
 * process ignores both arguments and returns a new QrCodeDataModel whose cancel does nothing.
 */
package support;

import o.FingerprintReader;
import o.QrCodeDataModel;
import o.QrCodeDebitOriginAccountModel;

public class DefaultQrCodeHandler implements FingerprintReader {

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
    public QrCodeDataModel process(QrCodeDebitOriginAccountModel originAccountModel, QrCodeDataModel dataModel) {
        return new QrCodeDataModel() {

            @Override
            public void cancel() {
            }
        };
    }
}
