package br.com.daldadex.pf.feature.recharge.confirm

import androidx.appcompat.app.AppCompatActivity
import o.ActivityResult
import o.DeviceCoresCollector
import o.DisplaysCollector
import o.FenceApi
import o.`FenceUpdateRequest$Builder`
import o.setEventListener
import o.setUnique

class RechargeConfirmActivityResultProvider (
    private val activity: AppCompatActivity,
    private val builder : `FenceUpdateRequest$Builder`,
    private val myFinancesExtract: setEventListener,
    private val receipts : setEventListener
): DeviceCoresCollector(0), setEventListener {

    /**
     * myFinancesExtract and receipts share the type setEventListener, so swapping them still
     * compiles; keep receipts last. CardSelected here takes setUnique.
     */
    fun result(): ActivityResult =
        FenceApi.GradientCard1(activity, builder, myFinancesExtract, DisplaysCollector.CardSelected(setUnique::class.java), receipts)

    override fun invoke(): Any {
        return result()
    }
}
