package br.com.daldadex.pf.feature.simulatecredit.firstinstallment

import androidx.appcompat.app.AppCompatActivity
import o.AwarenessStatusCodes
import o.Keep

class FirstInstallmentDataProvider(private val activity: AppCompatActivity): () -> AwarenessStatusCodes {
    fun data(): AwarenessStatusCodes =
        AwarenessStatusCodes.GradientCard1.Data(activity as Keep)

    override fun invoke(): AwarenessStatusCodes = data()
}
