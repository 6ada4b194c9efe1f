package br.com.daldadex.pf.feature.receipt

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import kotlin.jvm.internal.Lambda
import o.setContentDescriptionData
import o.FenceUpdateRequest
import o.FenceApi

class SefazReceiptActivityResultProvider (
    private val activity: AppCompatActivity,
    private val builder : FenceUpdateRequest.Builder,
    private val myFinancesExtract: Function0<*>,
    private val receipts : Function0<*>
): Lambda<Any>(0), Function0<Any> {

    /**
     * myFinancesExtract and receipts share the type Function0, so swapping them still
     * compiles; keep receipts last. CardSelected here takes setContentDescriptionData.
     */
    fun result(): ViewModel =
        FenceApi.getViewModel(activity, builder, myFinancesExtract as Function0<Nothing>, setContentDescriptionData::class, receipts as Function0<Nothing>)

    override fun invoke(): Any {
        return result()
    }
}
