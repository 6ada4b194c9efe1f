/*
 * Supplies a ConfirmationSimulateViewModel through FenceApi.getViewModel; calling an instance as a
 * zero-argument function runs fence, so it fits anywhere a () -> ViewModel is expected.
 */
package br.com.daldadex.pf.feature.simulatecredit.confirmationsimulate

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import o.ConfirmationSimulateViewModel
import o.FenceUpdateRequest
import o.FenceApi

class ConfirmationSimulateFenceProvider(
    private val activity: AppCompatActivity,
    private val builder: FenceUpdateRequest.Builder,
    private val listener: () -> Any?,
    private val secondListener: () -> Any?
): () -> ViewModel {

    /**
     * Generic casts are erased, so only the function shape of each lambda is checked at this
     * point.
     */
    fun fence(): ViewModel =
        FenceApi.getViewModel(
            activity,
            builder,
            listener as () -> org.koin.androidx.viewmodel.ViewModelOwner,
            ConfirmationSimulateViewModel::class,
            secondListener as org.koin.core.parameter.ParametersDefinition?
        )

    override fun invoke(): ViewModel = fence()
}
