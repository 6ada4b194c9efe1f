package br.com.daldadex.pf.feature.limits.view

import androidx.appcompat.app.AppCompatActivity
import o.AwarenessStatusCodes
import o.DeviceCoresCollector
import o.Keep

/** Builds the [AwarenessStatusCodes] for [activity]. */
class LimitExceededActivityStatusCodesLoader(private val activity: AppCompatActivity) :
    DeviceCoresCollector<AwarenessStatusCodes>(0), Function0<AwarenessStatusCodes> {
    /**
     * The cast fails with ClassCastException unless the given activity also implements Keep.
     */
    override fun invoke(): AwarenessStatusCodes =
        AwarenessStatusCodes.GradientCard1.Data(activity as Keep)
}
