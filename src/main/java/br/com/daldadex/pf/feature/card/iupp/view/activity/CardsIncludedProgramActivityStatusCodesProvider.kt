package br.com.daldadex.pf.feature.card.iupp.view.activity

import androidx.appcompat.app.AppCompatActivity
import o.AwarenessStatusCodes
import o.DeviceCoresCollector
import o.Keep
import o.setEventListener

class CardsIncludedProgramActivityStatusCodesProvider(private val activity: AppCompatActivity) : DeviceCoresCollector(0), setEventListener {

    fun createStatusCodes(): AwarenessStatusCodes =
        AwarenessStatusCodes.GradientCard1.Data(activity as Keep)

    override fun invoke(): Any? = createStatusCodes()
}
