package br.com.daldadex.pf.feature.messenger.ui

import androidx.appcompat.app.AppCompatActivity
import o.AwarenessStatusCodes
import o.DeviceCoresCollector
import o.Keep

/**
 * Wraps the given activity so it can be used where an AwarenessStatusCodes value is expected.
 */
class ChatMessengerActivityOwnerProvider(
    private val activity: AppCompatActivity
) : DeviceCoresCollector<AwarenessStatusCodes>(0), Function0<AwarenessStatusCodes> {

    override fun invoke(): AwarenessStatusCodes = provide()

    /**
     * The cast throws ClassCastException unless the activity also implements Keep.
     */
    fun provide(): AwarenessStatusCodes = AwarenessStatusCodes.GradientCard1.Data(activity as Keep)

}
