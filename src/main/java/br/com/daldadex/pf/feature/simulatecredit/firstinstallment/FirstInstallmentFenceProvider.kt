package br.com.daldadex.pf.feature.simulatecredit.firstinstallment

import androidx.appcompat.app.AppCompatActivity
import o.ActivityResult
import o.FirstInstallmentViewModel
import o.FenceUpdateRequest
import o.FenceApi

class FirstInstallmentFenceProvider(
    private val activity: AppCompatActivity,
    private val builder: FenceUpdateRequest.Builder,
    private val listener: () -> Any?,
    private val secondListener: () -> Any?
): () -> ActivityResult {

    fun fence(): ActivityResult =
        FenceApi.GradientCard1(
            activity,
            builder,
            listener,
            FirstInstallmentViewModel::class,
            secondListener
        )

    override fun invoke(): ActivityResult = fence()
}
