package br.com.daldadex.sdk.android.instant.core.features.transfer.devolution.model

interface InstantDevolutionReasonModel {
    val title: String
}
