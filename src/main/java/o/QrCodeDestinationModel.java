package o;

/**
 * Why a fingerprint reading failed, as the readers report it to their callback (the name goes into
 * the {@link br.com.daldadex.sdk.android.fingerprintcore.ItauFingerprintException} they hand on).
 */
public enum QrCodeDestinationModel {
    STATUS_OPERATION_DENIED,
    STATUS_SENSOR_ERROR,
    STATUS_TIMEOUT,
    STATUS_QUALITY_FAILED,
    STATUS_USER_CANCELLED_BY_TOUCH_OUTSIDE,
    STATUS_USER_CANCELLED,
    STATUS_AUTHENTIFICATION_FAILED,
    STATUS_BUTTON_PRESSED,
    UNEXPECTED
}
