package br.com.daldadex.feature.hub.features.checksuspension

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import o.AnalyticsModel
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import o.FenceUpdateRequest.Builder
import o.FenceApi

// Lazily resolves the AnalyticsModel view model of the form for the given activity.
class CheckSuspensionViewModelProvider(
    private val activity: AppCompatActivity,
    private val builder: Builder?,
    private val firstListener: Function0<*>?,
    private val secondListener: Function0<*>?
) : Lambda<ViewModel>(0), Function0<ViewModel> {
    /**
     * Builder and both listeners may be null and are passed on as they are; the AnalyticsModel
     * class is wrapped by Reflection.getOrCreateKotlinClass before the FenceApi.getViewModel call.
     */
    override fun invoke(): ViewModel {
        return FenceApi.getViewModel(
            activity,
            builder,
            firstListener as () -> org.koin.androidx.viewmodel.ViewModelOwner,
            AnalyticsModel::class,
            secondListener as org.koin.core.parameter.ParametersDefinition?
        )
    }
}
