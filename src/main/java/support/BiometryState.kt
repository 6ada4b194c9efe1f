package support

/**
 * The steps of the facial biometry journey that are reported to analytics. Every step but
 * BIOMETRY_ERROR_UNAVAILABLE is one where the device's biometry can be used.
 */
enum class BiometryState {
    BIOMETRY_ERROR_UNAVAILABLE,
    BIOMETRY_LETS_START,
    BIOMETRY_CAMERA_PERMISSION,
    BIOMETRY_CAPTURE,
    BIOMETRY_SENDING_CAPTURE,
    BIOMETRY_START_CAPTURE,
    BIOMETRY_ERROR_CAPTURE_REJECTED,
    BIOMETRY_BIO_HELP,
    BIOMETRY_TIPS;

    fun isEnabled(): Boolean = this != BIOMETRY_ERROR_UNAVAILABLE
}
