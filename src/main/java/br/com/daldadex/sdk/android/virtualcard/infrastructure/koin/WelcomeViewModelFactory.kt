/*
 * Builds a VirtualCardSdkWelcomeViewModel when Koin invokes this object: the untyped invoke casts
 * its arguments to Scope and ParametersHolder and defers to the typed overload. That overload
 * combines an analytics processor obtained outside the scope with a WelcomeEventTracker and a
 * SharedPreferenceStorageManager resolved from it.
 */
package br.com.daldadex.sdk.android.virtualcard.infrastructure.koin

import br.com.daldadex.sdk.android.virtualcard.data.source.local.SharedPreferenceStorageManager
import br.com.daldadex.sdk.android.virtualcard.infrastructure.analytics.VirtualCardAnalyticsProcessor
import br.com.daldadex.sdk.android.virtualcard.infrastructure.eventanalytics.welcome.WelcomeEventTracker
import br.com.daldadex.sdk.android.virtualcard.presentation.virtualcardwelcome.VirtualCardSdkWelcomeViewModel
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import o.FenceUpdateRequest

/** Factory building [VirtualCardSdkWelcomeViewModel] from the dependencies held by the scope. */
internal object WelcomeViewModelFactory : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): VirtualCardSdkWelcomeViewModel {
        // Both are null, so each scope lookup resolves the unqualified definition without
        // injection parameters.
        val qualifier: FenceUpdateRequest.Builder? = null
        val parameters: Function0<ParametersHolder>? = null
        // The analytics processor comes from getInstance on a newly built
        // VirtualCardAnalyticsProcessor, not from the Koin scope.
        return ((VirtualCardSdkWelcomeViewModel(
            VirtualCardAnalyticsProcessor().getInstance(),
            p1.get<WelcomeEventTracker>(WelcomeEventTracker::class, qualifier, parameters),
            p1.get<SharedPreferenceStorageManager>(SharedPreferenceStorageManager::class, qualifier, parameters)
        )))
    }

    // Untyped entry point of the function interface; delegates to the typed overload.
    override fun invoke(p1: Any?, p2: Any?): Any? = invoke(p1 as Scope, p2 as ParametersHolder)
}
