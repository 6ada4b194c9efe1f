package support

import br.com.daldadex.vision.exceptions.InvalidFrameException
import br.com.daldadex.vision.exceptions.OverloadFramesException

class FrameAssembler(
    private val base64Helper: Base64Helper = Base64Helper()
) {
    private lateinit var frames: Array<Frame?>
    private var frameCount = 0

    fun addFrame(frame: Frame) {
        // The first frame fixes the expected count and sizes the array. Totals carried by later
        // frames are never checked.
        if (frameCount == 0) {
            frameCount = frame.totalCount()
            frames = arrayOfNulls(frameCount)
        }
        // With three frames, positions 0 to 2 are accepted and 3 throws.
        if (frame.position() >= frameCount) {
            throw OverloadFramesException()
        }
        // A repeated position replaces the earlier frame.
        frames[frame.position()] = frame
    }

    fun assemble(): String {
        return frames.toList()
            .joinToString("") {
                // Any position still empty makes the whole assembly fail.
                if (it == null) throw InvalidFrameException() else it.content()
            }.let {
                if (needsEncoding())
                    String(
                        base64Helper.decode(it),
                        TextCharsets.DEFAULT
                    )
                else it
            }
    }

    // A message split over several frames is Base64-decoded once every frame has arrived.
    fun needsEncoding(): Boolean {
        // A single frame is returned as sent and never decoded.
        if (::frames.isInitialized && frameCount > 1) {
            return !frames.contains(null)
        }
        return false
    }

    /**
     * Frames are matched by content, not position.
     */
    fun containsFrame(frame: Frame) = when {
        ::frames.isInitialized -> frames.any { it?.content() == frame.content() }
        else -> false
    }
}
