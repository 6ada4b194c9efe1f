/*
 * Gives Koin a factory that resolves the home event provider by returning VirtualCardManager's
 * homeEventProvider property.
 */
package br.com.daldadex.sdk.android.virtualcard.infrastructure.koin

import br.com.daldadex.sdk.android.virtualcard.infrastructure.eventanalytics.home.HomeEventProvider
import br.com.daldadex.sdk.android.virtualcard.infrastructure.manager.VirtualCardManager

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Parameters passed at resolution are never read.
 */
internal val HomeProviderFactory: Scope.(ParametersHolder) -> HomeEventProvider = { VirtualCardManager.homeEventProvider }
