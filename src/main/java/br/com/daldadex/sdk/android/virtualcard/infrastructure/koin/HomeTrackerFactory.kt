/*
 * Builds a HomeEventTrackerImpl for Koin by resolving the SDK event tracker and the home event
 * provider from the current scope, then passing both to its constructor in that order.
 */
package br.com.daldadex.sdk.android.virtualcard.infrastructure.koin

import br.com.daldadex.sdk.android.virtualcard.infrastructure.eventanalytics.VirtualCardSdkEventTracker
import br.com.daldadex.sdk.android.virtualcard.infrastructure.eventanalytics.home.HomeEventProvider
import br.com.daldadex.sdk.android.virtualcard.infrastructure.eventanalytics.home.HomeEventTrackerImpl

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Both lookups use no qualifier, and Koin throws if either type has no matching definition.
 */
internal val HomeTrackerFactory: Scope.(ParametersHolder) -> HomeEventTrackerImpl = {
    val instance = get<VirtualCardSdkEventTracker>(VirtualCardSdkEventTracker::class, null, null)
    val instance1 = get<HomeEventProvider>(HomeEventProvider::class, null, null)
    HomeEventTrackerImpl(instance, instance1)
}
