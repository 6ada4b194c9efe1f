package br.com.daldadex.pf.feature.search.ui

import androidx.appcompat.app.AppCompatActivity
import o.AwarenessStatusCodes
import o.DeviceCoresCollector
import o.Keep

class SearchActivityStatusAlt(
    private val activity: AppCompatActivity
) : DeviceCoresCollector(0), Function0<Any?> {

    fun status(): AwarenessStatusCodes {

        return AwarenessStatusCodes.Companion.from(activity as Keep)
    }

    override fun invoke(): AwarenessStatusCodes = status()

}
