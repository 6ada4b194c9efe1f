package br.com.daldadex.sdk.android.virtualcard.infrastructure.koin

import br.com.daldadex.sdk.android.virtualcard.infrastructure.eventanalytics.home.HomeEventProvider
import br.com.daldadex.sdk.android.virtualcard.infrastructure.manager.VirtualCardManager

import support.DefinitionParameters
import o.FenceEvent

internal val HomeProviderFactory: FenceEvent.(DefinitionParameters) -> HomeEventProvider = { VirtualCardManager.homeEventProvider }
