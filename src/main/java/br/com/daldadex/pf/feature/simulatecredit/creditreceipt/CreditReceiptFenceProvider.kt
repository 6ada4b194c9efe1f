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

    fun fence(): ViewModel =
        FenceApi.GradientCard1(
            activity,
            builder,
            listener,
            CreditReceiptViewModel::class,
            secondListener
        )

    override fun invoke(): ViewModel = fence()
}
