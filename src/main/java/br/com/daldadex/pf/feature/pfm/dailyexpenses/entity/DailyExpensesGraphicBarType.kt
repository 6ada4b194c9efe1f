package br.com.daldadex.pf.feature.pfm.dailyexpenses.entity

/**
 * Which period a bar graphic shows; [value] is the period's index in the list of periods, the
 * current one first.
 */
enum class DailyExpensesGraphicBarType(val value: Int) {
    CURRENT_PERIOD(0),
    PAST_PERIOD(1),
    DELAYED_PERIOD(2)
}
