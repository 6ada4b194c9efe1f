package br.com.daldadex.pf.feature.search.ui

import androidx.appcompat.app.AppCompatActivity
import o.AwarenessStatusCodes
import o.DeviceCoresCollector
import o.Keep
import support.ValueSupplier

class SearchActivityStatus(
    private val activity: AppCompatActivity
) : DeviceCoresCollector(0), ValueSupplier {

    fun createStatus(): AwarenessStatusCodes {

        return AwarenessStatusCodes.Companion.from(activity as Keep)
    }

    override fun invoke(): AwarenessStatusCodes = createStatus()

}
