package br.com.daldadex.pf.feature.pfm.dailyexpenses.entity

import br.com.daldadex.pf.feature.pfm.model.PFMPeriod

/**
 * Summary of a period's daily expenses: the day of the highest expense, its value and the daily
 * average.
 */
data class DailyExpensesGraphicCardEntity(
    val period: PFMPeriod,
    val maxExpenseDay: Int,
    val graphicValue: Double,
    val dailyAverage: Double
)
