package shared

/**
 * Size of the vision reader's mask frame: VisionReaderView's mask_size attribute picks SMALL (1),
 * MEDIUM (2, the default) or BIG (3).
 */
enum class MaskSize {
    SMALL,
    MEDIUM,
    BIG
}
