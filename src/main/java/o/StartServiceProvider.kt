/*
 * When invoked, fetches a RequestedService from the root scope of the container registry tied to
 * the component callbacks. It passes along the qualifier and the supplied function.
 */
package o

import android.content.ComponentCallbacks
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection

class StartServiceProvider(private val callbacks: ComponentCallbacks, private val builder: LookupQualifier, private val listener: Function0<Any?>) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        return ContainerAccess.containerOf(callbacks).registry().rootScope().get(Reflection.getOrCreateKotlinClass(RequestedService::class.java), builder, listener)
    }
}
