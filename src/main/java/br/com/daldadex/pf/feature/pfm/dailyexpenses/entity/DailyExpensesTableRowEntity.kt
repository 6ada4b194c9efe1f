package br.com.daldadex.pf.feature.pfm.dailyexpenses.entity

import java.util.Calendar

/**
 * One day of the month in the expenses table: what was spent that day this month and in the two
 * months before (null for a day outside the month).
 */
data class DailyExpensesTableRowEntity(
    val day: Int,
    val calendar: Calendar,
    val currentValue: Double?,
    val previous1Value: Double?,
    val previous2Value: Double?
)
