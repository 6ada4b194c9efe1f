package br.com.daldadex.pf.feature.proofoflife.ui

import androidx.appcompat.app.AppCompatActivity

import o.AwarenessStatusCodes
import o.DeviceCoresCollector
import o.Keep

class ProofOfLifeActivityStatus(
  private val activity: AppCompatActivity
) : DeviceCoresCollector(0), Function0<AwarenessStatusCodes> {

    override fun invoke(): AwarenessStatusCodes = status()

    /**
     * The cast throws ClassCastException unless the activity given also implements Keep.
     */
    private fun status(): AwarenessStatusCodes =
        AwarenessStatusCodes.GradientCard1.Data(activity as Keep)
}
