package o

import o.BeaconFence
import o.found
import o.getPreviousState
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.module.Module
import org.koin.dsl.module
import org.koin.core.definition.Kind

object GenericErrorConfig {

    @JvmStatic
    val genericErrorModule: Module =
            module(false, ModuleDeclaration)

    private object ModuleDeclaration : Lambda<Any?>(1), Function1<Any?, Any?>{

        override fun invoke(module: Any?): Any? {
            registerFence(module as Module)
            return Unit
        }

        // Registers the factory that builds GenericErrorView on the given module
        fun registerFence(module: Module) {

            val options = Module.CardSelected(module, false, false, 2, null)
            val foundValue = found.GradientDnsDTO
            val scopeQualifier = module.CardSelected()
            val beaconFence = BeaconFence(scopeQualifier, GenericErrorView::class, null, ErrorViewFactory,
                    Kind.Factory, emptyList(), options, null, 128, null)

            getPreviousState.Data(module.GradientCard1(), beaconFence)
        }

    }
    private object ErrorViewFactory : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

        fun create(errorId: Scope, setBadgeViewportSdk: ParametersHolder): GenericErrorView {
            val setCurrentMode: GenericErrorDependency = errorId.get(GenericErrorDependency::class, null, null)
            return GenericErrorView(setCurrentMode)
        }

        override fun invoke(scope: Any?, parameters: Any?): Any? {
            return create(scope as Scope, parameters as ParametersHolder)
        }
    }
}
