package br.com.daldadex.sdk.android.virtualcard.infrastructure.eventanalytics.request

interface RequestEventTracker {
    fun trackNoMoreEligibleCardsEvent()

    fun trackNoEligibleCardsEvent()

    fun trackRecurrentCardListIsShown()

    fun trackTemporaryCardListIsShown()

    fun trackExceedDayLimitCards()

    fun trackChooseOtherCard()

    fun trackBackToHome()

    fun trackGenericError()
}
