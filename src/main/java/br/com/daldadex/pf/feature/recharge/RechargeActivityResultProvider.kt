package br.com.daldadex.pf.feature.recharge

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import kotlin.jvm.internal.Lambda
import o.MyFinancesCard
import o.FenceUpdateRequest
import o.FenceApi

class RechargeActivityResultProvider (
    private val activity: AppCompatActivity,
    private val builder : FenceUpdateRequest.Builder,
    private val myFinancesExtract: Function0<*>,
    private val receipts : Function0<*>
): Lambda<Any>(0), Function0<Any> {

    /**
     * myFinancesExtract and receipts share the type Function0, so swapping them still
     * compiles; keep receipts last. CardSelected here takes MyFinancesCard.
     */
    fun result(): ViewModel =
        FenceApi.getViewModel(activity, builder, myFinancesExtract as () -> org.koin.androidx.viewmodel.ViewModelOwner, MyFinancesCard::class, receipts as org.koin.core.parameter.ParametersDefinition?)

    override fun invoke(): Any {
        return result()
    }
}
