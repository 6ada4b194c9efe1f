/*
 * Builds a Koin module that registers a factory for GenericErrorView. The module lambda adds
 * ErrorViewFactory to the module. On each resolution, that factory pulls GenericErrorDependency
 * from the requesting scope and wraps it in a new view. Both lambdas receive untyped arguments and
 * cast them before delegating.
 */
package o

import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.module.Module
import org.koin.dsl.module

object GenericErrorConfig {

    @JvmStatic
    val genericErrorModule: Module =
            module(false) { ModuleDeclaration(this) }

    private object ModuleDeclaration : Lambda<Any?>(1), Function1<Any?, Any?>{

        override fun invoke(module: Any?): Any? {
            registerFence(module as Module)
            return Unit
        }

        // Registers the factory that builds GenericErrorView on the given module
        fun registerFence(module: Module) {


            // A factory definition yields a fresh view on every get, registered without a
            // qualifier.
            module.factory<GenericErrorView>(null, ErrorViewFactory)
        }

    }
    private object ErrorViewFactory : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

        fun create(errorId: Scope, setBadgeViewportSdk: ParametersHolder): GenericErrorView {
            val setCurrentMode: GenericErrorDependency = errorId.get<GenericErrorDependency>(GenericErrorDependency::class, null, null)
            return GenericErrorView(setCurrentMode)
        }

        override fun invoke(scope: Any?, parameters: Any?): Any? {
            return create(scope as Scope, parameters as ParametersHolder)
        }
    }
}
