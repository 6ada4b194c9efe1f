package norrario

/**
 * The kind of failure that a bar-code payment's NorraRioException carries: a token failure, an exceeded limit, or
 * anything else. fromValue reads a value from the backend's answer (BarcodeExceptionAnalyzer passes the status
 * code); which values name which kind is not in the tree, so a value that isn't a kind's own name is UNKNOWN.
 */
enum class NorraRioErrorType {
    TOKEN,
    LIMIT_EXCEED,
    UNKNOWN;

    companion object {
        @JvmStatic
        fun fromValue(value: String?): NorraRioErrorType =
            values().firstOrNull { it.name == value } ?: UNKNOWN
    }
}
