/*
 * A zero-argument function. On each invoke, it asks the Koin instance reached from the given
 * ComponentCallbacks for a setMonthlyValue, passing the stored builder and listener with the
 * lookup.
 */
package o

import android.content.ComponentCallbacks
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection

class PFMTimelineVerticalDecorationViewListener(
    private val callbacks: ComponentCallbacks,
    private val builder: FenceUpdateRequest.Builder,
    private val listener: Function0<*>
) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
         return callbacks.getKoin().get(
            Reflection.getOrCreateKotlinClass(setMonthlyValue::class.java), builder, listener)
    }
}
