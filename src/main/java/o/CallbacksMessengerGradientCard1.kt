/*
 * Resolves an onConnectionFailed instance from the Koin container of the given ComponentCallbacks
 * on every invoke, forwarding builder and listener as the lookup's extra arguments.
 */
package o

import android.content.ComponentCallbacks
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection

class `setCallbacksMessenger$GradientCard1`(
    @JvmField internal val callbacks: ComponentCallbacks,
    @JvmField internal val builder: FenceUpdateRequest.Builder?,
    @JvmField internal val listener: Function0<*>?
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        return callbacks.getKoin().get(Reflection.getOrCreateKotlinClass(onConnectionFailed::class.java), builder, listener)
    }
}
