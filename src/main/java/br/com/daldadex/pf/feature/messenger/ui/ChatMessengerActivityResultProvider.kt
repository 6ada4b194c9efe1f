/*
 * Defers creation of an ExpenseSummary.Model view model for the stored activity until invoke,
 * which hands the builder and both functions to FenceApi.getViewModel.
 */
package br.com.daldadex.pf.feature.messenger.ui

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import kotlin.jvm.internal.Lambda
import o.ExpenseSummary
import o.FenceUpdateRequest.Builder
import o.FenceApi

class ChatMessengerActivityResultProvider(
    private val activity: AppCompatActivity,
    private val builder: Builder,
    private val listener: Function0<*>,
    private val listener1: Function0<*>
    ) : Lambda<ViewModel>(0), Function0<ViewModel> {

    /**
     * invoke only forwards to provide, so both give the same result.
     */
    override fun invoke(): ViewModel {
        return provide()
    }

    fun provide(): ViewModel {
        return FenceApi.getViewModel(
            activity,
            builder,
            listener,
            ExpenseSummary.Model::class,
            listener1
        )
    }
}
