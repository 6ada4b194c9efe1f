package o

import org.koin.core.module.Module
import org.koin.dsl.module
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.registry.ScopeRegistry

/**
 * Holds the module built by [FenceSetup].
 */
class FenceDefinitions {

    companion object {
        /**
         * @return the module built at class load.
         */
        @JvmStatic
        fun fenceDefinition(): Module {
            return definition
        }

        private val definition = module(false, FenceSetup)
    }
}

// Each module registers single definitions whose instances come from the factory objects.
val viewPagerCardListModule: getLastFenceUpdateTimeMillis = inFridayInterval.GradientDnsDTO(false, true, { module: getLastFenceUpdateTimeMillis ->
    val definition = BeanDefinition(ScopeRegistry.rootScopeQualifier, ViewPagerCardListView::class, null, ViewPagerFactory, Kind.Singleton, emptyList())
    module.indexPrimaryType(SingleInstanceFactory(definition))
}, 1, null)

val invoiceItemModule: getLastFenceUpdateTimeMillis = inFridayInterval.GradientDnsDTO(false, true, { module: getLastFenceUpdateTimeMillis ->
    val definition = BeanDefinition(ScopeRegistry.rootScopeQualifier, InvoiceDataSource::class, null, FontTextViewFactory, Kind.Singleton, emptyList())
    module.indexPrimaryType(SingleInstanceFactory(definition))
    val itemDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier, InvoiceItemResponse::class, null, ItemResponseFactory, Kind.Singleton, emptyList())
    module.indexPrimaryType(SingleInstanceFactory(itemDefinition))
}, 1, null)

val invoiceListModule: getLastFenceUpdateTimeMillis = inFridayInterval.GradientDnsDTO(false, true, { module: getLastFenceUpdateTimeMillis ->
    val definition = BeanDefinition(ScopeRegistry.rootScopeQualifier, InvoiceListResponse::class, null, ListResponseFactory, Kind.Singleton, emptyList())
    module.indexPrimaryType(SingleInstanceFactory(definition))
}, 1, null)
