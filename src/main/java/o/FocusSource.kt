package o

/**
 * A point touched on the camera preview together with the preview size it belongs to.
 */
data class FocusSource(val point: PointFloat, val size: CameraSize)
