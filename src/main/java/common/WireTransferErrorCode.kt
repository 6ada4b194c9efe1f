package common

/**
 * The code of a wire transfer failure (WireTransferException): the constants that the wire transfer screens
 * and view models tell apart.
 */
enum class WireTransferErrorCode {
    ENTITY_NOT_FOUND,
    TIMEOUT,
    PRODUCT_SYSTEM_TIMEOUT,
    UNKNOWN,
    SESSION,
    TOKEN
}
