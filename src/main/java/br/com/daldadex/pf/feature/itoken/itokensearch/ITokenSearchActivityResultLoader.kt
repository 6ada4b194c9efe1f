/*
 * Holds an activity, an optional builder and two function arguments from construction and, when
 * invoked with no arguments, passes them to FenceApi.getViewModel with
 * CancelAutomaticPaymentContractRequest as the requested class.
 */
package br.com.daldadex.pf.feature.itoken.itokensearch

import androidx.appcompat.app.AppCompatActivity
import o.CancelAutomaticPaymentContractRequest
import androidx.lifecycle.ViewModel
import kotlin.jvm.internal.Lambda
import o.FenceUpdateRequest
import o.FenceApi

/** Resolves the [ViewModel] of class [CancelAutomaticPaymentContractRequest] for [activity]. */
class ITokenSearchActivityResultLoader(
    private val activity: AppCompatActivity,
    private val builder: FenceUpdateRequest.Builder?,
    private val listener: Function0<*>,
    private val listener1: Function0<*>?
) : Lambda<ViewModel>(0), Function0<ViewModel> {
    /**
     * Each call asks FenceApi again and returns its result, since nothing is stored here; a null
     * builder or listener1 is passed on as null.
     */
    override fun invoke(): ViewModel =
        FenceApi.getViewModel(activity, builder, listener, CancelAutomaticPaymentContractRequest::class, listener1)
}
