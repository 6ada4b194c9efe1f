/*
 * Holds a Koin module with one definition, a factory for MenuInteractor that StringDecoder builds
 * each time it is resolved.
 */
package o

import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module

public object BinderModule {
    // module that registers Beta as a factory for MenuInteractor
    @JvmStatic
    public val module: Module = module(false) { Definitions.invoke(this) }

    internal object Definitions : Lambda<Any?>(1), Function1<Any?, Any?> {
        public fun declare(receiver: Module) {
            Intrinsics.checkNotNull(receiver, "\$receiver")
            val factory = BinderFactory
            val definition: Function2<Scope, ParametersHolder, MenuInteractor> = StringDecoder
            val qualifier: FenceUpdateRequest.Builder? = null
            // A null qualifier registers the default, unnamed MenuInteractor factory.
            receiver.factory<MenuInteractor>(qualifier, definition)
        }

        public override fun invoke(o1: Any?): Any? {
            // The cast means any argument other than a Module throws ClassCastException, and Unit
            // is returned to fit Function1.
            declare(o1 as Module)
            return Unit
        }
    }
}
