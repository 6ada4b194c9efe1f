package br.com.daldadex.pf.feature.itaubestoffer.ui

import androidx.appcompat.app.AppCompatActivity
import o.ActivityResult
import o.FenceApi
import support.BestOfferViewModel
import org.koin.androidx.viewmodel.ViewModelOwner

class ItauBestOfferActivityFence(

    private val activity: AppCompatActivity,

    private val listener: () -> ViewModelOwner

) : () -> ActivityResult {

    override fun invoke() = fenceResult()

    fun fenceResult(): ActivityResult = FenceApi.GradientCard1(
        activity,
        null,
        listener,
        BestOfferViewModel::class,
        null
    )

}
