package o

/**
 * One preview frame from the camera: its size, the image bytes in the preview format (the buffer
 * that PreviewController hands back to the camera after the listeners have run) and the rotation,
 * in degrees, of the screen orientation it was taken in.
 */
class CameraFrame(private val size: CameraSize, private val image: ByteArray, val rotation: Int) {

    fun resolution(): CameraSize = size

    fun bytes(): ByteArray = image
}
