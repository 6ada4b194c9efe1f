package o

/** Kind of a Pix QR code: a static code (fixed receiver data) or a dynamic one (a charge read from its payload address). */
enum class AttachmentHolder {
    STATIC,
    DYNAMIC
}
