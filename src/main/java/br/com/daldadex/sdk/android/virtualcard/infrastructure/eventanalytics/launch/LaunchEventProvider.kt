package br.com.daldadex.sdk.android.virtualcard.infrastructure.eventanalytics.launch

/**
 * Names, given by the host app, of the events of the virtual card launch.
 */
interface LaunchEventProvider {
    fun provideVirtualCardLaunchedEvent(): String
}
