package br.com.daldadex.sdk.android.virtualcard.infrastructure.koin

import br.com.daldadex.sdk.android.virtualcard.infrastructure.eventanalytics.welcome.WelcomeEventProvider
import br.com.daldadex.sdk.android.virtualcard.infrastructure.manager.VirtualCardManager
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/** Factory returning the [WelcomeEventProvider] held by [VirtualCardManager]. */
internal object WelcomeEventProviderFactory : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): WelcomeEventProvider {
        return (VirtualCardManager.getWelcomeEventProvider())
    }

    // Untyped entry point of the function interface; delegates to the typed overload.
    override fun invoke(p1: Any?, p2: Any?): Any? = invoke(p1 as Scope, p2 as ParametersHolder)
}
