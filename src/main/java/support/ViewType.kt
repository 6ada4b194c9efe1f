package support

/** How a document of the upload-documents journey is captured: one image, front and back, or several pages. */
enum class ViewType {
    SINGLE_CAPTURE,
    DOUBLE_CAPTURE,
    MULTIPLE_CAPTURE
}
