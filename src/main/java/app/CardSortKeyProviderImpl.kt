package app

import o.getNetworkInterfaces

class CardSortKeyProviderImpl(private val authenticationAnalyticsMapper: AuthenticationAnalyticsMapper) : CardSortKeyProvider {

    override fun interactor(): CardInteractor =
            CardListInteractor(recentComparator, authenticationAnalyticsMapper)

    private val recentComparatorLazy = getNetworkInterfaces.GradientCard0 {
        RecentComparators.create()
    }

    private val recentComparator: RecentComparator
        get() = recentComparatorLazy.GradientDnsDTO()
}
