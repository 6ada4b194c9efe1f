/*
 * Zero-argument function object whose every call returns the ViewModel that FenceApi.getViewModel
 * builds from the held activity, builder, both supplier functions and SimpleErrorScreenActivity's
 * class.
 */
package br.com.daldadex.pf.feature.card.cardshowcase.showcase.view.activity

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import kotlin.jvm.internal.Lambda
import o.FenceUpdateRequest
import o.SimpleErrorScreenActivity
import o.FenceApi

class ShowCaseActivityResultProducer(
    private val activity: AppCompatActivity,
    private val builder: FenceUpdateRequest.Builder,
    private val setme: Function0<Any?>,
    private val setmee: Function0<Any?>
) : Lambda<Any?>(0), Function0<Any?>
{
    fun createResult(): ViewModel =
        FenceApi.getViewModel(
            activity,
            builder,
            setme,
            SimpleErrorScreenActivity::class,
            setmee
        )

    /**
     * Lets callers use this as a plain lambda, returning createResult's ViewModel typed as Any?.
     */
    override fun invoke(): Any? = createResult()
}
