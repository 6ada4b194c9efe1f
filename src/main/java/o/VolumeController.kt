package o

/**
 * Reads and sets a Float volume and reports a mute state that may be null.
 */
interface VolumeController {

    fun volume(): Float

    fun setVolume(value: Float)

    fun isMuted(): Boolean?
}
