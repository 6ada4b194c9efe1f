/*
 * Zero-argument function object whose every call returns the ViewModel that FenceApi.getViewModel
 * builds from the held activity, builder, both supplier functions and
 * StartAppleForeverProcessActivity's class.
 */
package br.com.daldadex.pf.feature.card.cardshowcase.voucher.view.activity

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import kotlin.jvm.internal.Lambda
import o.FenceUpdateRequest
import o.StartAppleForeverProcessActivity
import o.FenceApi

class VoucherActivityResultProducer(
    private val activity: AppCompatActivity,
    private val builder: FenceUpdateRequest.Builder,
    private val myDf: Function0<Any?>,
    private val demand: Function0<Any?>
) : Lambda<Any?>(0), Function0<Any?>
{
    fun createResult(): ViewModel {
        return FenceApi.getViewModel(
            activity,
            builder,
            myDf,
            StartAppleForeverProcessActivity::class,
            demand
        )
    }

    /**
     * Lets callers use this as a plain lambda, returning createResult's ViewModel typed as Any?.
     */
    override fun invoke(): Any? = createResult()
}
