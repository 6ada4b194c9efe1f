package br.com.daldadex.sdk.android.virtualcard.infrastructure.eventanalytics.request

/**
 * Names, given by the host app, of the events of the virtual card request screen.
 */
interface RequestEventProvider {
    fun provideNoMoreEligibleEvent(): String

    fun provideNoEligibleCardsEvent(): String

    fun provideRecurrentCardListIsShownEvent(): String

    fun provideTemporaryCardListIsShownEvent(): String

    fun provideExceedDayLimitCards(): String

    fun provideChooseOtherCard(): String

    fun provideBackToHome(): String

    fun provideGenericError(): String
}
