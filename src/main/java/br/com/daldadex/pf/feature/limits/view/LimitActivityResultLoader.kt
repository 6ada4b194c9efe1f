/*
 * Holds an activity, an optional builder and two function arguments and, on each no-argument
 * invoke, passes them unchanged to FenceApi.getViewModel with StatementsViewModel as the requested
 * class.
 */
package br.com.daldadex.pf.feature.limits.view

import androidx.appcompat.app.AppCompatActivity
import o.StatementsViewModel
import androidx.lifecycle.ViewModel
import kotlin.jvm.internal.Lambda
import o.FenceUpdateRequest
import o.FenceApi

/** Resolves the [ViewModel] of class [StatementsViewModel] for [activity]. */
class LimitActivityResultLoader(
    private val activity: AppCompatActivity,
    private val builder: FenceUpdateRequest.Builder?,
    private val listener: Function0<*>,
    private val listener1: Function0<*>?
) : Lambda<ViewModel>(0), Function0<ViewModel> {
    /**
     * Returns whatever FenceApi gives back, with no caching here.
     */
    override fun invoke(): ViewModel =
        FenceApi.getViewModel(activity, builder, listener, StatementsViewModel::class, listener1)
}
