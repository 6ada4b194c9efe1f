package br.com.daldadex.sdk.android.virtualcard.infrastructure.koin

import br.com.daldadex.sdk.android.virtualcard.infrastructure.eventanalytics.VirtualCardSdkEventTracker
import br.com.daldadex.sdk.android.virtualcard.infrastructure.eventanalytics.home.HomeEventProvider
import br.com.daldadex.sdk.android.virtualcard.infrastructure.eventanalytics.home.HomeEventTrackerImpl

import support.DefinitionParameters
import org.koin.core.scope.Scope

internal val HomeTrackerFactory: Scope.(DefinitionParameters) -> HomeEventTrackerImpl = {
    val instance = resolve(VirtualCardSdkEventTracker::class, null, null) as VirtualCardSdkEventTracker
    val instance1 = resolve(HomeEventProvider::class, null, null) as HomeEventProvider
    HomeEventTrackerImpl(instance, instance1)
}
