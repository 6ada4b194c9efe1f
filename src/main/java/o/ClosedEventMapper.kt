/*
 * Serves as a two-argument builder callback that ignores both its scope and parameter arguments
 * and returns a fresh CoroutineScope from ClosedProvider. FenceRegistrar passes it as the builder
 * for the TaskScope Single entry.
 */
package o

import org.koin.core.parameter.ParametersHolder
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import kotlinx.coroutines.CoroutineScope

internal object ClosedEventMapper : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    // Rolling counters; their parities keep the guarded failure paths from running.
    private var counter = 1
    private var savedCounter = 0

    init {
        // Starts savedCounter at 48, so the first invoke computes next as 131, which is odd, and
        // takes the first branch.
        savedCounter = (counter + 47) % 128
    }

    fun map(params: Scope, param2: ParametersHolder): CoroutineScope {
        counter = (savedCounter + 19) % 128
        val scope = ClosedProvider.createScope()
        val next = counter + 61
        savedCounter = next % 128
        // With savedCounter at 48, counter becomes 67 and next becomes 128, which is even, so this
        // branch is skipped.
        if (next % 2 != 0) {
            val length = (null as Array<Any>?)!!.size
        }
        return scope
    }

    override fun invoke(param1: Any?, param2: Any?): Any? {
        val next = savedCounter + 83
        counter = next % 128

        val scope = if (next % 2 != 0) {
            map(param1 as Scope, param2 as ParametersHolder)
        } else {
            val mapped = map(param1 as Scope, param2 as ParametersHolder)
            (null as ClosedEventMapper?)!!.hashCode()
            mapped
        }

        val after = counter + 57
        savedCounter = after % 128
        if (after % 2 != 0) {
            (null as ClosedEventMapper?)!!.hashCode()
        }
        return scope
    }
}
