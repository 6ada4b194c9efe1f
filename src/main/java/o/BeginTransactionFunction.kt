package o

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Koin definition: resolves the credit repository and builds the use case from it.
internal object BeginTransactionFunction : (Scope, ParametersHolder) -> DatabaseEndTransaction {
    /**
     * Koin's get throws if no CreditRepository is registered; parameters go unused.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): DatabaseEndTransaction =
        BeginTransactionMapper(scope.get<CreditRepository>())
}
