/*
 * A Koin module step that registers ResponseMapper as a singleton built by TimelineItemFactory;
 * the untyped invoke casts its argument to Module.
 */
package o

import kotlin.jvm.internal.Lambda
import org.koin.core.module.Module

internal object RegisterResponseMapperAction : Lambda<Any?>(1), Function1<Any?, Any?> {

    fun invoke(module: Module) {
        module.single<ResponseMapper>(null, false) { TimelineItemFactory.invoke(this, it) }
    }

    override fun invoke(p1: Any?): Any? {
        invoke(p1 as Module)
        return Unit
    }
}
