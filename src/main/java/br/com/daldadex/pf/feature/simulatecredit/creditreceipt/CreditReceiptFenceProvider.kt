/*
 * Supplies a CreditReceiptViewModel through FenceApi.getViewModel; calling an instance as a
 * zero-argument function runs fence, so it fits anywhere a () -> ViewModel is expected.
 */
package br.com.daldadex.pf.feature.simulatecredit.creditreceipt

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import o.CreditReceiptViewModel
import o.FenceUpdateRequest
import o.FenceApi

class CreditReceiptFenceProvider(
    private val activity: AppCompatActivity,
    private val builder: FenceUpdateRequest.Builder,
    private val listener: () -> Any?,
    private val secondListener: () -> Any?
): () -> ViewModel {

    /**
     * Generic casts are erased, so only the function shape of each lambda is checked here.
     */
    fun fence(): ViewModel =
        FenceApi.getViewModel(
            activity,
            builder,
            listener as () -> org.koin.androidx.viewmodel.ViewModelOwner,
            CreditReceiptViewModel::class,
            secondListener as org.koin.core.parameter.ParametersDefinition?
        )

    override fun invoke(): ViewModel = fence()
}
