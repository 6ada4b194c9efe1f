package br.com.daldadex.sdk.android.virtualcard.infrastructure.koin

import br.com.daldadex.sdk.android.virtualcard.infrastructure.eventanalytics.welcome.WelcomeEventProvider
import br.com.daldadex.sdk.android.virtualcard.infrastructure.manager.VirtualCardManager
import o.DeviceCoresCollector
import o.getCurrentState
import o.`in`

/** Factory returning the [WelcomeEventProvider] held by [VirtualCardManager]. */
internal object WelcomeEventProviderFactory : DeviceCoresCollector(2), Function2<Any?, Any?, Any?> {
    fun invoke(
        p1: `in`,
        p2: getCurrentState
    ): WelcomeEventProvider {
        return (VirtualCardManager.getWelcomeEventProvider())
    }

    // Untyped entry point of the function interface; delegates to the typed overload.
    override fun invoke(p1: Any?, p2: Any?): Any? = invoke(p1 as `in`, p2 as getCurrentState)
}
