package o

/**
 * Kinds of the cards that the finances insight pager shows; the value is the card's view type.
 */
enum class InsightCardType {
    BALANCE_ACCOUNT,
    BALANCE_CARD,
    INSIGHT_CARD,
    BUDGET_CARD,
    DAILY_EXPENSE,
    INCENTIVE_BANNER;

    fun value(): Int = ordinal
}
