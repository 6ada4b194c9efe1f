package o

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Koin definition that creates a new dependency instance on each request.
internal object ShadowResourceFactory : (Scope, ParametersHolder) -> CardDashboardDependency {
    /**
     * Nothing is read from scope or parameters; the dependency takes no arguments.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): CardDashboardDependency =
        CardDashboardDependency()
}
