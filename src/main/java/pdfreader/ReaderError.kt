package pdfreader

/**
 * The kinds of error that a [DocumentReader] reports through [ReaderCallback.onError].
 */
enum class ReaderError {
    ERROR_GENERIC,
    ERROR_SAVE_FILE_FOR_REMOVE_PASSWORD,
    ERROR_NOT_FOUND_BARCODE
}
