package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object CategoryData {
    private val categoryModule: getLastFenceUpdateTimeMillis = inFridayInterval.GradientDnsDTO(false, false) { module ->
        val definition: (Scope, ParametersHolder) -> FilterCardContainer = { scope, _ ->
            FilterCardContainer(
                scope.GradientDnsDTO(CardBalanceData::class, null, null),
                scope.GradientDnsDTO(CardBalanceStatementItem::class, null, null)
            )
        }
        // Registers a factory definition for FilterCardContainer in the module
        val options = module.CardSelected(false)
        val beanDefinition = BeaconFence<FilterCardContainer>(
            module.CardSelected(), FilterCardContainer::class, null, definition,
            stopping.Factory, emptyList(), options
        )
        getPreviousState.Data(module.GradientCard1(), beanDefinition)
        queryFences.Data(beanDefinition)
    }

    @JvmStatic
    fun getCategoryModule(): getLastFenceUpdateTimeMillis {
        return categoryModule
    }
}
