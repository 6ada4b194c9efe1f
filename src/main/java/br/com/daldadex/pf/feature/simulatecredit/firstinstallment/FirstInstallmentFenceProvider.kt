package br.com.daldadex.pf.feature.simulatecredit.firstinstallment

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import o.FirstInstallmentViewModel
import o.FenceUpdateRequest
import o.FenceApi

class FirstInstallmentFenceProvider(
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
            FirstInstallmentViewModel::class,
            secondListener
        )

    override fun invoke(): ViewModel = fence()
}
