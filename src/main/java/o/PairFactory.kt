package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Builds a [ComponentPair] from the [ScopedDependency] and [ViewComponent]
 * resolved from the requesting scope.
 */
internal object PairFactory : (Scope, ParametersHolder) -> ComponentPair {

    override fun invoke(scope: Scope, parameters: ParametersHolder): ComponentPair {
        val dependency = scope.get<ScopedDependency>(ScopedDependency::class, null, null)
        val view = scope.get<ViewComponent>(ViewComponent::class, null, null)
        return ComponentPair(dependency, view)
    }
}
