/*
 * Feeds camera preview frames to registered listeners through a reused byte buffer.
 * setFrameListener replaces any listener and starts the buffered preview callback, or detaches it
 * on null. Each frame is wrapped with the stored size and the current orientation's rotation. It
 * is then passed to listeners on the AsyncRunner executor under the listeners lock, and its bytes
 * go back to the camera as a buffer.
 */
package o

import android.hardware.Camera

internal class PreviewController(private val camera: Camera) {

    private val listeners = LinkedHashSet<(CameraFrame) -> Unit>()
    private var frameSize: CameraSize? = null
    var orientation: Orientation = Orientation.Portrait.Primary

    /**
     * Passing null clears the listeners and detaches the callback, while a non-null listener
     * replaces the previous one.
     */
    fun setFrameListener(listener: ((CameraFrame) -> Unit)?) {
        clearListeners()
        if (listener != null) {
            addListener(listener)
            startPreview()
        } else {
            stopPreview()
        }
    }

    private fun clearListeners() = synchronized(listeners) {
        listeners.clear()
    }

    private fun addListener(listener: (CameraFrame) -> Unit) {
        synchronized(listeners) {
            listeners.add(listener)
        }
    }

    private fun startPreview() {
        addPreviewBuffer(camera)

        camera.setPreviewCallbackWithBuffer { bytes, _ ->
            dispatchFrame(bytes)
        }
    }

    private fun stopPreview() {
        camera.setPreviewCallbackWithBuffer(null)
    }

    private fun addPreviewBuffer(camera: Camera) {
        val parameters = camera.parameters
        val buffer = allocateBuffer(parameters)
        camera.addCallbackBuffer(buffer)
    }

    /**
     * This records frameSize, so frames dispatched before any buffer is allocated fail in
     * requireFrameSize.
     */
    private fun allocateBuffer(parameters: Camera.Parameters): ByteArray {
        CameraUtils.checkPreviewParameters(parameters)

        // setup frame size
        frameSize = CameraSize(parameters.previewSize.width, parameters.previewSize.height)

        // allocate memory for one frame
        val size = CameraUtils.bytesPerFrame(parameters.previewSize)
        return ByteArray(size)
    }

    private fun dispatchFrame(bytes: ByteArray) {
        AsyncRunner.executor().execute({
            synchronized(listeners) {
                notifyListeners(bytes)
            }
        })
    }

    private fun notifyListeners(bytes: ByteArray) {
        val frame = CameraFrame(requireFrameSize(), bytes, orientation.rotation())
        listeners.forEach { it(frame) }
        recycle(frame)
    }

    private fun requireFrameSize() = this.frameSize
        ?: throw IllegalStateException("previewSize is null. Frame was not added?")

    /**
     * Returning the bytes re-queues the buffer for the camera to fill with a later frame.
     */
    private fun recycle(frame: CameraFrame) {
        camera.addCallbackBuffer(frame.bytes())
    }
}
