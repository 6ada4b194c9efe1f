package br.com.daldadex.pf.feature.pfm.dailyexpenses.entity

import java.util.Calendar

/**
 * One day's bar of the expenses graphic: the day, what was spent and the highest value the bars are
 * scaled to.
 */
data class DailyExpensesGraphicEntity(
    val type: DailyExpensesGraphicBarType,
    val expenseDate: Calendar,
    val expenseValue: Double,
    val maxExpenseValue: Double
)
