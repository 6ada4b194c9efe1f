package br.com.daldadex.pf.feature.itaubestoffer.ui

import androidx.appcompat.app.AppCompatActivity
import o.AwarenessStatusCodes
import o.Keep

class ItauBestOfferActivityOwner(

    private val activity: AppCompatActivity

) : () -> AwarenessStatusCodes {

    override fun invoke() = result()

    fun result(): AwarenessStatusCodes = AwarenessStatusCodes.GradientCard1.Data(activity as Keep)

}
