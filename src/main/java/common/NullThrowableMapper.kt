/*
 * Maps every throwable to null; recreate caches it for classes without a constructor that fits.
 */
package common

internal object NullThrowableMapper : (Throwable) -> Throwable? {
    override fun invoke(p1: Throwable): Throwable? = null
}
