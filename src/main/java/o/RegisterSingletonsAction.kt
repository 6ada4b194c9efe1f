/*
 * A Koin module step that registers ContextScrollCallbacks and FenceEventHolder as singletons,
 * without a qualifier, built by the given definition objects.
 */
package o

import kotlin.jvm.internal.Lambda
import org.koin.core.module.Module

internal object RegisterSingletonsAction : Lambda<Any?>(1), Function1<Any?, Any?> {

    fun invoke(module: Module) {
        module.single<ContextScrollCallbacks>(null, false, TimelineItemListener)


        module.single<FenceEventHolder>(null, false, AvailabilityListener)
    }

    override fun invoke(p1: Any?): Any? {
        invoke(p1 as Module)
        return Unit
    }
}
