package br.com.daldadex.sdk.android.virtualcard.infrastructure.eventanalytics.home

interface HomeEventTracker {
    fun trackHomeScreenStarted()

    fun trackGenerateTemporaryCardButtonClicked()

    fun trackGenerateRecurrentCardButtonClicked()

    fun trackCheckRecurrentCardButtonClicked()
}
