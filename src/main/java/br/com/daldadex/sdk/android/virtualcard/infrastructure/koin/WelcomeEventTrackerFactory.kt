/*
 * Builds a WelcomeEventTrackerImpl when Koin invokes this object: the untyped invoke casts its two
 * arguments to Scope and ParametersHolder and defers to the typed overload, which resolves both
 * constructor dependencies from the scope. An argument of any other type throws ClassCastException
 * at the cast.
 */
package br.com.daldadex.sdk.android.virtualcard.infrastructure.koin

import br.com.daldadex.sdk.android.virtualcard.infrastructure.eventanalytics.VirtualCardSdkEventTracker
import br.com.daldadex.sdk.android.virtualcard.infrastructure.eventanalytics.welcome.WelcomeEventProvider
import br.com.daldadex.sdk.android.virtualcard.infrastructure.eventanalytics.welcome.WelcomeEventTrackerImpl
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import o.FenceUpdateRequest

/** Factory building [WelcomeEventTrackerImpl] from the dependencies held by the scope. */
internal object WelcomeEventTrackerFactory : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): WelcomeEventTrackerImpl {
        // With a null qualifier and null parameters, each lookup targets the unqualified
        // definition and passes no injection parameters.
        val qualifier: FenceUpdateRequest.Builder? = null
        val parameters: Function0<ParametersHolder>? = null
        return (WelcomeEventTrackerImpl(
            p1.get<VirtualCardSdkEventTracker>(VirtualCardSdkEventTracker::class, qualifier, parameters),
            p1.get<WelcomeEventProvider>(WelcomeEventProvider::class, qualifier, parameters)
        ))
    }

    // Untyped entry point of the function interface; delegates to the typed overload.
    override fun invoke(p1: Any?, p2: Any?): Any? = invoke(p1 as Scope, p2 as ParametersHolder)
}
