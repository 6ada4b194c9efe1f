/*
 * Implements Koin's definition function type, so the object itself can be registered as a
 * definition and have its invoke called during resolution.
 */
package o

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Crea un [LisDetailRateUsageLimitStatement] a partire dal [RewardCard] risolto nello scope.
 */
object StatementFactory : (Scope, ParametersHolder) -> LisDetailRateUsageLimitStatement {

    /**
     * Forwards to createStatement.
     */
    override fun invoke(fence: Scope, state: ParametersHolder): LisDetailRateUsageLimitStatement = createStatement(fence, state)

    fun createStatement(fence: Scope, state: ParametersHolder): LisDetailRateUsageLimitStatement {
        // The parameters are ignored; Koin's get throws if no RewardCard can be resolved.
        return LisDetailRateUsageLimitStatement(fence.get<RewardCard>())
    }

}
