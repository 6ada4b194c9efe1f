/*
 * Singleton zero-argument function whose invoke does nothing and returns Unit.
 */
package o

import kotlin.jvm.internal.Lambda

internal object EmptyBlock1 : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {}
}
