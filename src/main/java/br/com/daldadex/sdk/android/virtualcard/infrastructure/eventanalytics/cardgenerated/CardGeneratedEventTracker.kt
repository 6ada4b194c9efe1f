package br.com.daldadex.sdk.android.virtualcard.infrastructure.eventanalytics.cardgenerated

interface CardGeneratedEventTracker {
    fun trackTemporaryCardGenerated()

    fun trackRecurrentCardGenerated()
}
