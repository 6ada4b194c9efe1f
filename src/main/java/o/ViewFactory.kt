package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Creates a new [ViewComponent]; the scope and parameters are not used.
 */
internal object ViewFactory : (Scope, ParametersHolder) -> ViewComponent {

    override fun invoke(scope: Scope, parameters: ParametersHolder): ViewComponent =
        ViewComponent()
}
