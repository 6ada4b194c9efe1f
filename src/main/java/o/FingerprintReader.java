package o;

/**
 * A fingerprint reader that a QR code payment is confirmed with (the platform's reader or Samsung
 * Pass). It is available when the device supports it and a finger is enrolled; process starts a
 * reading that reports to the callback, and hands back the handle that cancels it (together with the
 * handle it was given).
 */
public interface FingerprintReader {

    boolean isAvailable();

    boolean isSupported();

    boolean isEnrolled();

    QrCodeDataModel process(QrCodeDebitOriginAccountModel callback, QrCodeDataModel cancelHandle);
}
