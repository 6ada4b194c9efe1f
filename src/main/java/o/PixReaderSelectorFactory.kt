package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

// Builds the PIX reader selector; it needs nothing from the scope.
internal object PixReaderSelectorFactory : (Scope, ParametersHolder) -> PixReaderSelectorActivity {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PixReaderSelectorActivity {
        return PixReaderSelectorActivity()
    }
}
