/*
 * Enumerates three transparent-circle modes, with no data or behaviour attached.
 */
package support

enum class TransparentCircleMode {
    DEFAULT,
    CONNECTION,
    CUSTOM
}
