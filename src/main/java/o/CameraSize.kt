package o

/**
 * The size of a camera preview frame, in pixels.
 */
data class CameraSize(val width: Int, val height: Int)
