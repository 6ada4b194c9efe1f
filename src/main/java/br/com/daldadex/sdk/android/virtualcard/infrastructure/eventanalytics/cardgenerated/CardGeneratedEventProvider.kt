package br.com.daldadex.sdk.android.virtualcard.infrastructure.eventanalytics.cardgenerated

/**
 * Names, given by the host app, of the events sent when a virtual card is generated.
 */
interface CardGeneratedEventProvider {
    fun provideTemporaryCardGenerated(): String

    fun provideRecurrentCardGenerated(): String
}
