package support

import java.util.concurrent.TimeUnit

/**
 * A time source that reads `System.nanoTime()` in nanoseconds.
 */
object NanoTimeSource :
    TimeSourceBase(TimeUnit.NANOSECONDS) {

    override fun toString(): String = "TimeSource(System.nanoTime())"

    override fun read(): Long = System.nanoTime()
}
