package br.com.daldadex.pf.feature.simulatecredit.creditreceipt

import androidx.appcompat.app.AppCompatActivity
import o.AwarenessStatusCodes
import o.Keep

class CreditReceiptStatusProvider(private val activity: AppCompatActivity): () -> AwarenessStatusCodes {
    fun status(): AwarenessStatusCodes =
        AwarenessStatusCodes.GradientCard1.Data(activity as Keep)

    override fun invoke(): AwarenessStatusCodes = status()
}
