package o

import o.BeaconFence
import o.getPreviousState
import o.stopping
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

        private val definition = module(false, FenceSetup)
    }
}

// Each module registers single definitions whose instances come from the factory objects.
val viewPagerCardListModule: getLastFenceUpdateTimeMillis = inFridayInterval.GradientDnsDTO(false, true, { module: getLastFenceUpdateTimeMillis ->
    val options = module.GradientCard1(false, false)
    val definition = BeaconFence(module.CardSelected(), ViewPagerCardListView::class, null, ViewPagerFactory, stopping.Single, emptyList(), options)
    getPreviousState.Data(module.GradientCard1(), definition)
}, 1, null)

val invoiceItemModule: getLastFenceUpdateTimeMillis = inFridayInterval.GradientDnsDTO(false, true, { module: getLastFenceUpdateTimeMillis ->
    val options = module.GradientCard1(false, false)
    val definition = BeaconFence(module.CardSelected(), InvoiceDataSource::class, null, FontTextViewFactory, stopping.Single, emptyList(), options)
    getPreviousState.Data(module.GradientCard1(), definition)
    val itemOptions = module.GradientCard1(false, false)
    val itemDefinition = BeaconFence(module.CardSelected(), InvoiceItemResponse::class, null, ItemResponseFactory, stopping.Single, emptyList(), itemOptions)
    getPreviousState.Data(module.GradientCard1(), itemDefinition)
}, 1, null)

val invoiceListModule: getLastFenceUpdateTimeMillis = inFridayInterval.GradientDnsDTO(false, true, { module: getLastFenceUpdateTimeMillis ->
    val options = module.GradientCard1(false, false)
    val definition = BeaconFence(module.CardSelected(), InvoiceListResponse::class, null, ListResponseFactory, stopping.Single, emptyList(), options)
    getPreviousState.Data(module.GradientCard1(), definition)
}, 1, null)
