package br.com.daldadex.sdk.android.virtualcard.infrastructure.eventanalytics.launch

interface LaunchEventTracker {
    fun trackVirtualCardLaunched()
}
