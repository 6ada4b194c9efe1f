package br.com.daldadex.pf.feature.card.iupp.view.activity

import androidx.appcompat.app.AppCompatActivity
import o.AwarenessStatusCodes
import o.DeviceCoresCollector
import o.Keep

class CardsIncludedProgramActivityStatusCodesProvider(private val activity: AppCompatActivity) : DeviceCoresCollector(0), Function0<Any?> {

    fun createStatusCodes(): AwarenessStatusCodes =
        AwarenessStatusCodes.GradientCard1.Data(activity as Keep)

    override fun invoke(): Any? = createStatusCodes()
}
