package o

internal enum class RequestError {

    TPS_DICT_REQUEST,
    UNKNOWN;

    companion object {
        private const val BAD_REQUEST_TPS_DICT_KEY_CODE = "429"

        /** Maps a backend error code to its error type. */
        fun fromCode(code: String) =
            if (code == BAD_REQUEST_TPS_DICT_KEY_CODE) {
                TPS_DICT_REQUEST
            } else {
                UNKNOWN
            }
    }
}
