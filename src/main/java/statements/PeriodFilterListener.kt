package statements

object PeriodFilterListener {
    /**
     * Both hold 0-based ordinals, while pageNumber and pageFor return 1-based numbers.
     */
    var selectedPage: Int = PeriodPage.PAGE_1_SEVEN_DAYS.ordinal
    var defaultPage: Int = PeriodPage.PAGE_1_SEVEN_DAYS.ordinal

    /**
     * For example, PAGE_3_THIRTY_DAYS has ordinal 2, so this returns 3.
     */
    fun pageNumber(page: PeriodPage): Int = page.ordinal + 1

    // Maps a period length in days to its 1-based page number, seven days by default.
    fun pageFor(days: Int?): Int =
        when (days) {
            7 -> pageNumber(PeriodPage.PAGE_1_SEVEN_DAYS)
            15 -> pageNumber(PeriodPage.PAGE_2_FIFTEEN_DAYS)
            30 -> pageNumber(PeriodPage.PAGE_3_THIRTY_DAYS)
            60 -> pageNumber(PeriodPage.PAGE_4_SIXTY_DAYS)
            90 -> pageNumber(PeriodPage.PAGE_5_NINETY_DAYS)
            else -> pageNumber(PeriodPage.PAGE_1_SEVEN_DAYS)
        }
}
