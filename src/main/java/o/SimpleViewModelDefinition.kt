/*
 * Koin factory definition, registered by FactoryDefinitions, so each lookup builds a new
 * SimpleViewModel; invoke forwards to provide.
 */
package o

import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object SimpleViewModelDefinition : Lambda<SimpleViewModel>(2), Function2<Scope, ParametersHolder, SimpleViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SimpleViewModel {
        return provide(scope, parameters)
    }

    fun provide(scope: Scope, parameters: ParametersHolder): SimpleViewModel {
        // Needs no dependencies, so scope and parameters go unused.
        return SimpleViewModel()
    }
}
