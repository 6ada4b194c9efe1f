/*
 * Maps every throwable to null; recreate caches it for classes whose instance field count differs
 * from Throwable's.
 */
package common

internal object NullThrowableFunction : (Throwable) -> Throwable? {
    override fun invoke(p1: Throwable): Throwable? = null
}
