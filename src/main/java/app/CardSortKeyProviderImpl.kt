/*
 * Hands out a new CardListInteractor on every interactor() call, pairing the injected mapper with
 * a comparator whose creation is deferred through a lazy block.
 */
package app


class CardSortKeyProviderImpl(private val authenticationAnalyticsMapper: AuthenticationAnalyticsMapper) : CardSortKeyProvider {

    override fun interactor(): CardInteractor =
            CardListInteractor(recentComparator, authenticationAnalyticsMapper)

    private val recentComparatorLazy = lazy {
        RecentComparators.create()
    }

    private val recentComparator: RecentComparator
        get() = recentComparatorLazy.GradientDnsDTO()
}
