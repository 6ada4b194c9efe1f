/*
 * Rebuilds one message from numbered frames. The first added frame fixes the total, and each later
 * frame fills its own index slot. assemble joins the payloads in index order. A message split over
 * more than one frame is then Base64-decoded to UTF-8 text; a single-frame message is returned as
 * it stands.
 */
package support

import br.com.daldadex.vision.exceptions.InvalidFrameException
import br.com.daldadex.vision.exceptions.OverloadFramesException
import o.Base64Helper
import o.MessageFrame as Frame

class FrameAssembler(
    private val base64Helper: Base64Helper = Base64Helper()
) {
    private lateinit var frames: Array<Frame?>
    private var frameCount = 0

    /**
     * The array is sized only while frameCount is still zero. A frame with the same index replaces
     * the earlier one.
     */
    fun addFrame(frame: Frame) {
        if (frameCount == 0) {
            frameCount = frame.totalFrames
            frames = arrayOfNulls(frameCount)
        }
        // For example, totalFrames 3 accepts indexes 0 to 2, and index 3 throws.
        if (frame.index >= frameCount) {
            throw OverloadFramesException()
        }
        frames[frame.index] = frame
    }

    /**
     * If 0 and 2 of 3 frames have arrived, the empty slot 1 throws InvalidFrameException before
     * any decoding.
     */
    fun assemble(): String {
        return frames.toList()
            .joinToString("") {
                if (it == null) throw InvalidFrameException() else it.payload
            }.let {
                if (needsEncoding())
                    String(
                        base64Helper.decodeBase64(it),
                        Charsets.UTF_8
                    )
                else it
            }
    }

    // A message split over several frames is Base64-decoded once every frame has arrived.
    fun needsEncoding(): Boolean {
        if (::frames.isInitialized && frameCount > 1) {
            return !frames.contains(null)
        }
        return false
    }

    /**
     * Duplicates are matched by payload text, not by index.
     */
    fun containsFrame(frame: Frame) = when {
        ::frames.isInitialized -> frames.any { it?.payload == frame.payload }
        else -> false
    }
}
