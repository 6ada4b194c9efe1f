package o;

public final class FingerprintCancelHandleFactory {
    public static QrCodeDataModel createCancelHandle(FingerprintReader reader) {
        if (reader instanceof QrCodeDataAccountRequest) {
            return new SpassFingerprintCancelHandle(((QrCodeDataAccountRequest) reader).getFingerprint());
        }
        return new QrCodeDynamicPayer();
    }
}
