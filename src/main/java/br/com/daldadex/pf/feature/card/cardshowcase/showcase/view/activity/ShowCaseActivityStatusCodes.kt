package br.com.daldadex.pf.feature.card.cardshowcase.showcase.view.activity

import androidx.appcompat.app.AppCompatActivity
import o.AwarenessStatusCodes
import o.DeviceCoresCollector
import o.Keep

class ShowCaseActivityStatusCodes(private val activity: AppCompatActivity) : DeviceCoresCollector(0), Function0<Any?> {
    fun getStatusCodes(): AwarenessStatusCodes {
        return AwarenessStatusCodes.Companion.from(activity as Keep)
    }

    override fun invoke(): Any? = getStatusCodes()
}
