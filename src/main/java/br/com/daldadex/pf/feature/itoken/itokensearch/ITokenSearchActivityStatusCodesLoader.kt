package br.com.daldadex.pf.feature.itoken.itokensearch

import androidx.appcompat.app.AppCompatActivity
import o.AwarenessStatusCodes
import o.DeviceCoresCollector
import o.Keep

/** Builds the [AwarenessStatusCodes] for [activity]. */
class ITokenSearchActivityStatusCodesLoader(private val activity: AppCompatActivity) :
    DeviceCoresCollector<AwarenessStatusCodes>(0), Function0<AwarenessStatusCodes> {
    /**
     * The cast throws ClassCastException unless the activity passed in also implements Keep.
     */
    override fun invoke(): AwarenessStatusCodes =
        AwarenessStatusCodes.GradientCard1.Data(activity as Keep)
}
