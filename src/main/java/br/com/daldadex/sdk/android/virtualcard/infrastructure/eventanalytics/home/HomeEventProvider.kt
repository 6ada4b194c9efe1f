package br.com.daldadex.sdk.android.virtualcard.infrastructure.eventanalytics.home

/**
 * Names, given by the host app, of the events of the virtual card home screen.
 */
interface HomeEventProvider {
    fun provideHomeScreenStartedEvent(): String

    fun provideGenerateTemporaryCardButtonClickedEvent(): String

    fun provideGenerateRecurrentCardButtonClickedEvent(): String

    fun provideCheckRecurrentCardButtonClickedEvent(): String
}
