package br.com.daldadex.sdk.android.virtualcard.infrastructure.koin

import br.com.daldadex.sdk.android.virtualcard.data.source.local.SharedPreferenceStorageManager
import br.com.daldadex.sdk.android.virtualcard.infrastructure.analytics.VirtualCardAnalyticsProcessor
import br.com.daldadex.sdk.android.virtualcard.infrastructure.eventanalytics.welcome.WelcomeEventTracker
import br.com.daldadex.sdk.android.virtualcard.presentation.virtualcardwelcome.VirtualCardSdkWelcomeViewModel
import o.DeviceCoresCollector
import o.DisplaysCollector
import o.`FenceUpdateRequest$Builder`
import o.getCurrentState
import o.`in`

/** Factory building [VirtualCardSdkWelcomeViewModel] from the dependencies held by the scope. */
internal object WelcomeViewModelFactory : DeviceCoresCollector(2), Function2<Any?, Any?, Any?> {
    fun invoke(
        p1: `in`,
        p2: getCurrentState
    ): VirtualCardSdkWelcomeViewModel {
        val qualifier: `FenceUpdateRequest$Builder`? = null
        val parameters: Function0<*>? = null
        return ((VirtualCardSdkWelcomeViewModel(
            VirtualCardAnalyticsProcessor().getInstance(),
            p1.GradientDnsDTO(DisplaysCollector.CardSelected(WelcomeEventTracker::class.java), qualifier, parameters) as WelcomeEventTracker,
            p1.GradientDnsDTO(DisplaysCollector.CardSelected(SharedPreferenceStorageManager::class.java), qualifier, parameters) as SharedPreferenceStorageManager
        )))
    }

    // Untyped entry point of the function interface; delegates to the typed overload.
    override fun invoke(p1: Any?, p2: Any?): Any? = invoke(p1 as `in`, p2 as getCurrentState)
}
