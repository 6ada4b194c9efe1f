package o;

public final class QrCodeBaseTokenActivity {
    public static QrCodeDataModel createQrCodeModel(FingerprintReader fingerprintReader) {
        if (fingerprintReader instanceof QrCodeDataAccountRequest) {
            return new QrCodeDynamicReceiver(((QrCodeDataAccountRequest) fingerprintReader).getFingerprint());
        }
        return new QrCodeDynamicPayer();
    }
}
