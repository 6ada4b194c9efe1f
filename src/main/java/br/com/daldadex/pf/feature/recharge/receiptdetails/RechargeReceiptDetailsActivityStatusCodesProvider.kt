package br.com.daldadex.pf.feature.recharge.receiptdetails

import androidx.appcompat.app.AppCompatActivity
import o.AwarenessStatusCodes
import o.DeviceCoresCollector
import o.Keep

class RechargeReceiptDetailsActivityStatusCodesProvider(private val activity: AppCompatActivity): DeviceCoresCollector(0), Function0<Any> {

    /**
     * The cast throws ClassCastException unless the activity also implements Keep; nothing checks
     * it at construction.
     */
    fun statusCodes(): AwarenessStatusCodes = AwarenessStatusCodes.GradientCard1.Data(activity as Keep)

    override fun invoke(): Any {
        return statusCodes()
    }
}
