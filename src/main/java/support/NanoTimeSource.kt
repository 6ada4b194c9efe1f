package support

import kotlin.time.AbstractLongTimeSource
import kotlin.time.DurationUnit

/**
 * A time source that reads `System.nanoTime()` in nanoseconds.
 */
object NanoTimeSource :
    AbstractLongTimeSource(DurationUnit.NANOSECONDS) {

    override fun toString(): String = "TimeSource(System.nanoTime())"

    override fun read(): Long = System.nanoTime()
}
