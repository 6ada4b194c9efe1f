package br.com.daldadex.feature.hub.features.checksuspension

import androidx.appcompat.app.AppCompatActivity
import o.AwarenessStatusCodes
import o.DeviceCoresCollector
import o.Keep

// Lazily builds the AwarenessStatusCodes owner from the given activity.
class CheckSuspensionStatusProvider(
    private val activity: AppCompatActivity
) : DeviceCoresCollector<AwarenessStatusCodes>(0), Function0<AwarenessStatusCodes> {
    override fun invoke(): AwarenessStatusCodes {
        // Throws ClassCastException here if the given activity does not implement Keep.
        return AwarenessStatusCodes.GradientCard1.Data(activity as Keep)
    }
}
