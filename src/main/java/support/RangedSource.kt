/*
 * Subclasses supply byte ranges through openRange, and openStream opens the full range from 0 to
 * length() while holding this instance's lock.
 */
package support

import java.io.Closeable
import java.io.IOException
import java.io.InputStream

abstract class RangedSource :
    Closeable {

    @Throws(IOException::class)
    protected abstract fun openRange(start: Long, end: Long): InputStream

    abstract fun length(): Long

    @Throws(IOException::class)
    fun openStream(): InputStream =
        synchronized(this) { openRange(0, length()) }
}
