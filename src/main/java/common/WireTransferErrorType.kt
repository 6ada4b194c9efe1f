package common

/**
 * The kind of a wire transfer failure (WireTransferException): UNKNOWN is the one that callers name.
 */
enum class WireTransferErrorType {
    UNKNOWN
}
