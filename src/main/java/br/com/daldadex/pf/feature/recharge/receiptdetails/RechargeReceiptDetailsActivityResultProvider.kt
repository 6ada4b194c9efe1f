/*
 * Wraps a lookup of a RechargeReceiptDetailsViewModel through FenceApi.getViewModel behind a
 * no-argument function, so callers holding it as a Function0 trigger the lookup by invoking it,
 * and each invoke calls getViewModel again.
 */
package br.com.daldadex.pf.feature.recharge.receiptdetails

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import kotlin.jvm.internal.Lambda
import o.RechargeReceiptDetailsViewModel
import o.FenceUpdateRequest
import o.FenceApi

/**
 * The casts on the stored lambdas are unchecked for their return types, so a mismatch surfaces
 * only when getViewModel uses them.
 */
class RechargeReceiptDetailsActivityResultProvider (
    private val activity: AppCompatActivity,
    private val builder : FenceUpdateRequest.Builder,
    private val myFinancesExtract: Function0<*>,
    private val receipts : Function0<*>
): Lambda<Any>(0), Function0<Any> {

    /**
     * myFinancesExtract and receipts share the type Function0, so swapping them still
     * compiles; keep receipts last. getViewModel here takes RechargeReceiptDetailsViewModel.
     */
    fun result(): ViewModel =
        FenceApi.getViewModel(activity, builder, myFinancesExtract as () -> org.koin.androidx.viewmodel.ViewModelOwner, RechargeReceiptDetailsViewModel::class, receipts as org.koin.core.parameter.ParametersDefinition?)

    /**
     * Returns the ViewModel typed as Any to satisfy Function0<Any>.
     */
    override fun invoke(): Any {
        return result()
    }
}
