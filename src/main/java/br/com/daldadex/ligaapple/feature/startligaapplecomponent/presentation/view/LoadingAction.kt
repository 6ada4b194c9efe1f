package br.com.daldadex.ligaapple.feature.startligaapplecomponent.presentation.view

import common.LoadingConfig

internal object LoadingAction : Function1<LoadingConfig, Unit> {

    // The loading dialog keeps its default settings.
    override fun invoke(config: LoadingConfig) {
    }

}
