package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.module.Module
import org.koin.dsl.module
import org.koin.core.definition.Kind

object CategoryData {
    private val categoryModule: Module = module(false) { module ->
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
            Kind.Factory, emptyList(), options
        )
        getPreviousState.Data(module.GradientCard1(), beanDefinition)
        queryFences.Data(beanDefinition)
    }

    @JvmStatic
    fun getCategoryModule(): Module {
        return categoryModule
    }
}
