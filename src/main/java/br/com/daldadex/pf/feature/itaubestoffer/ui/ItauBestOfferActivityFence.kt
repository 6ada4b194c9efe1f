package br.com.daldadex.pf.feature.itaubestoffer.ui

import androidx.appcompat.app.AppCompatActivity
import o.ActivityResult
import o.AwarenessStatusCodes
import o.FenceApi
import support.BestOfferViewModel

class ItauBestOfferActivityFence(

    private val activity: AppCompatActivity,

    private val listener: () -> AwarenessStatusCodes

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
