package br.com.daldadex.pf.feature.limits.view

import androidx.appcompat.app.AppCompatActivity
import o.AwarenessStatusCodes
import o.DeviceCoresCollector
import o.Keep

/** Builds the [AwarenessStatusCodes] for [activity]. */
class LimitActivityStatusCodesLoader(private val activity: AppCompatActivity) :
    DeviceCoresCollector<AwarenessStatusCodes>(0), Function0<AwarenessStatusCodes> {
    /**
     * Throws ClassCastException unless the given activity also implements Keep. Each call builds
     * the value again.
     */
    override fun invoke(): AwarenessStatusCodes = AwarenessStatusCodes.GradientCard1.Data(activity as Keep)
}
