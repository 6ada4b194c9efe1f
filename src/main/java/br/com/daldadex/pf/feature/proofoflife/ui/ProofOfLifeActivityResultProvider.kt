/*
 * A zero-argument function object that produces a ViewModel by passing the held activity, builder,
 * both function arguments and the setShadowColor class to FenceApi.getViewModel.
 */
package br.com.daldadex.pf.feature.proofoflife.ui

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import kotlin.jvm.internal.Lambda
import o.FenceUpdateRequest
import o.setShadowColor
import o.FenceApi

class ProofOfLifeActivityResultProvider(
  private val activity: AppCompatActivity,
  private val builder: FenceUpdateRequest.Builder,
  private val listener: Function0<*>,
  private val listener1: Function0<*>
) : Lambda<ViewModel>(0), Function0<ViewModel> {

    /**
     * Nothing is cached here, so each call delegates to getViewModel again.
     */
    override fun invoke(): ViewModel =
        FenceApi.getViewModel(activity, builder, listener, setShadowColor::class, listener1)
}
