/*
 * Holds an activity, an optional builder and two function arguments and, when invoked with no
 * arguments, passes them to FenceApi.getViewModel with LimitExceededViewModel as the requested
 * class.
 */
package br.com.daldadex.pf.feature.limits.view

import androidx.appcompat.app.AppCompatActivity
import common.LimitExceededViewModel
import androidx.lifecycle.ViewModel
import kotlin.jvm.internal.Lambda
import o.FenceUpdateRequest
import o.FenceApi

/** Resolves the [ViewModel] of class [LimitExceededViewModel] for [activity]. */
class LimitExceededActivityResultLoader(
    private val activity: AppCompatActivity,
    private val builder: FenceUpdateRequest.Builder?,
    private val listener: Function0<*>,
    private val listener1: Function0<*>?
) : Lambda<ViewModel>(0), Function0<ViewModel> {
    /**
     * listener is cast to a function returning Koin's ViewModelOwner and listener1 to Koin's
     * nullable ParametersDefinition so they match the call, and a null listener1 stays null.
     */
    override fun invoke(): ViewModel =
        FenceApi.getViewModel(activity, builder, listener as () -> org.koin.androidx.viewmodel.ViewModelOwner, LimitExceededViewModel::class, listener1 as org.koin.core.parameter.ParametersDefinition?)
}
