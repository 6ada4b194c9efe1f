package o

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Crea un [LisDetailRateUsageLimitStatement] a partire dal [RewardCard] risolto nello scope.
 */
object StatementFactory : (Scope, DefinitionParameters) -> LisDetailRateUsageLimitStatement {

    override fun invoke(fence: Scope, state: DefinitionParameters): LisDetailRateUsageLimitStatement = createStatement(fence, state)

    fun createStatement(fence: Scope, state: DefinitionParameters): LisDetailRateUsageLimitStatement {
        return LisDetailRateUsageLimitStatement(fence.get<RewardCard>())
    }

}
