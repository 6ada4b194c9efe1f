package o

import org.koin.core.module.Module
import org.koin.dsl.module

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

        private val definition = module(false) { FenceSetup(this) }
    }
}

// Each module registers single definitions whose instances come from the factory objects.
val viewPagerCardListModule: getLastFenceUpdateTimeMillis = inFridayInterval.GradientDnsDTO(false, true, { module: getLastFenceUpdateTimeMillis ->
    module.single<ViewPagerCardListView>(null, false, ViewPagerFactory)
}, 1, null)

val invoiceItemModule: getLastFenceUpdateTimeMillis = inFridayInterval.GradientDnsDTO(false, true, { module: getLastFenceUpdateTimeMillis ->
    module.single<InvoiceDataSource>(null, false, FontTextViewFactory)
    module.single<InvoiceItemResponse>(null, false, ItemResponseFactory)
}, 1, null)

val invoiceListModule: getLastFenceUpdateTimeMillis = inFridayInterval.GradientDnsDTO(false, true, { module: getLastFenceUpdateTimeMillis ->
    module.single<InvoiceListResponse>(null, false, ListResponseFactory)
}, 1, null)
