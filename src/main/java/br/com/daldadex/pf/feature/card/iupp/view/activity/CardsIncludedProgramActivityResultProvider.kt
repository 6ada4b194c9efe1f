/*
 * Lazily resolves a view model: invoking this zero-argument function passes the stored activity,
 * builder and two lambdas to FenceApi.getViewModel, requesting an OpBCreditCardAuthorization
 * instance.
 */
package br.com.daldadex.pf.feature.card.iupp.view.activity

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import kotlin.jvm.internal.Lambda
import o.FenceUpdateRequest
import o.OpBCreditCardAuthorization
import o.FenceApi

class CardsIncludedProgramActivityResultProvider(
    private val activity: AppCompatActivity,
    private val builder: FenceUpdateRequest.Builder,
    private val listener: Function0<*>,
    private val listener1: Function0<*>
) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Both casts are unchecked, so listener must supply a Koin ViewModelOwner and listener1 must
     * be a ParametersDefinition or null.
     */
    fun createResult(): ViewModel =
        FenceApi.getViewModel(
            activity,
            builder,
        listener as () -> org.koin.androidx.viewmodel.ViewModelOwner,
        OpBCreditCardAuthorization::class,
        listener1 as org.koin.core.parameter.ParametersDefinition?
    )

    override fun invoke(): Any? = createResult()
}
