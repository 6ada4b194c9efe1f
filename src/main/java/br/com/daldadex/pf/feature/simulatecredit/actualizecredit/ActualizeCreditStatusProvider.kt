package br.com.daldadex.pf.feature.simulatecredit.actualizecredit

import androidx.appcompat.app.AppCompatActivity
import o.AwarenessStatusCodes
import o.Keep

class ActualizeCreditStatusProvider(private val activity: AppCompatActivity): () -> AwarenessStatusCodes {
    fun status(): AwarenessStatusCodes =
        AwarenessStatusCodes.GradientCard1.Data(activity as Keep)

    override fun invoke(): AwarenessStatusCodes = status()
}
