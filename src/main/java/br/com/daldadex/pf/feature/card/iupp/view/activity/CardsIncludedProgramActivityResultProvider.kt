package br.com.daldadex.pf.feature.card.iupp.view.activity

import androidx.appcompat.app.AppCompatActivity
import o.ActivityResult
import o.DeviceCoresCollector
import o.DisplaysCollector
import o.FenceApi
import o.FenceUpdateRequest
import o.OpBCreditCardAuthorization
import o.setEventListener

class CardsIncludedProgramActivityResultProvider(
    private val activity: AppCompatActivity,
    private val builder: FenceUpdateRequest.Builder,
    private val listener: setEventListener,
    private val listener1: setEventListener
) : DeviceCoresCollector(0), setEventListener {

    fun createResult(): ActivityResult =
        FenceApi.GradientCard1(
            activity,
            builder,
        listener,
        DisplaysCollector.CardSelected(OpBCreditCardAuthorization::class.java),
        listener1
    )

    override fun invoke(): Any? = createResult()
}
