package br.com.daldadex.sdk.android.virtualcard.infrastructure.koin

import br.com.daldadex.sdk.android.virtualcard.infrastructure.eventanalytics.VirtualCardSdkEventTracker
import br.com.daldadex.sdk.android.virtualcard.infrastructure.eventanalytics.welcome.WelcomeEventProvider
import br.com.daldadex.sdk.android.virtualcard.infrastructure.eventanalytics.welcome.WelcomeEventTrackerImpl
import o.DeviceCoresCollector
import o.DisplaysCollector
import o.`FenceUpdateRequest$Builder`
import o.getCurrentState
import o.`in`

/** Factory building [WelcomeEventTrackerImpl] from the dependencies held by the scope. */
internal object WelcomeEventTrackerFactory : DeviceCoresCollector(2), Function2<Any?, Any?, Any?> {
    fun invoke(
        p1: `in`,
        p2: getCurrentState
    ): WelcomeEventTrackerImpl {
        val qualifier: `FenceUpdateRequest$Builder`? = null
        val parameters: Function0<*>? = null
        return (WelcomeEventTrackerImpl(
            p1.GradientDnsDTO(DisplaysCollector.CardSelected(VirtualCardSdkEventTracker::class.java), qualifier, parameters) as VirtualCardSdkEventTracker,
            p1.GradientDnsDTO(DisplaysCollector.CardSelected(WelcomeEventProvider::class.java), qualifier, parameters) as WelcomeEventProvider
        ))
    }

    // Untyped entry point of the function interface; delegates to the typed overload.
    override fun invoke(p1: Any?, p2: Any?): Any? = invoke(p1 as `in`, p2 as getCurrentState)
}
