/*
 * A zero-argument function object that calls the optional response's no-argument onValuesUpdated
 * on each invocation and returns Unit.
 */
package o

import kotlin.jvm.internal.Lambda

internal class DataCallback(private val response: EffectuationKeyResponse?) : Lambda<Any>(0), Function0<Any> {

    override fun invoke(): Any {
        notifyValuesUpdated()
        return Unit
    }

    fun notifyValuesUpdated() {
        response?.onValuesUpdated()
    }
}
