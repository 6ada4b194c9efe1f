package o;

public final class QrCodeBaseTokenActivity {
    public static QrCodeDataModel createQrCodeModel(BaseQrCodeActivity qrcodeContext) {
        if (qrcodeContext instanceof QrCodeDataAccountRequest) {
            return new SpassFingerprintCancelHandle(((QrCodeDataAccountRequest) qrcodeContext).getFingerprint());
        }
        return new QrCodeDynamicPayer();
    }
}
