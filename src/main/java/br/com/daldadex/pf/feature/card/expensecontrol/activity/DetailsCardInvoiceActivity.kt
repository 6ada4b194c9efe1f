package br.com.daldadex.pf.feature.card.expensecontrol.activity

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import o.FenceUpdateRequest
import o.FilterCardContainer
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.core.parameter.ParametersHolder
import o.FenceApi

/**
 * Producers used to resolve the [FilterCardContainer] of the card invoice details screen.
 */
class DetailsCardInvoiceActivity {

    /** Produces the owner for the given activity. */
    class OwnerProducer(private val activity: AppCompatActivity) : () -> ViewModelOwner {
        override fun invoke(): ViewModelOwner = ViewModelOwner.from(activity as ViewModelStoreOwner)
    }

    /** Resolves the [FilterCardContainer] for the given activity. */
    class FenceFactory(
        private val activity: AppCompatActivity,
        private val fenceApi: FenceUpdateRequest.Builder,
        private val appLogger: () -> ViewModelOwner,
        private val routeHandler: () -> ParametersHolder
    ) : () -> ViewModel {
        override fun invoke(): ViewModel =
            FenceApi.getViewModel(activity, fenceApi, appLogger, FilterCardContainer::class, routeHandler)
    }
}
