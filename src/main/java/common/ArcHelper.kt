package common

/**
 * Follows the arc of an ItauTimerLoading: told the clamped percent (0..1) each time it is set.
 */
interface ArcHelper {

    fun update(percent: Float)
}
