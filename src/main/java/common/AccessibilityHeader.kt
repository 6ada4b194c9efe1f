package common

/**
 * The heading a screen reader announces for a voxel text input instead of its header label. DEFAULT keeps the
 * input's own header text (ItauCustomTextInput reads the header view when the attrs hold DEFAULT).
 */
enum class AccessibilityHeader(val description: String) {
    DEFAULT("")
}
