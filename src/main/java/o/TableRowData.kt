/*
 * One table row: a day number, optional account and card expenses, and a calendar.
 */
package o

import java.util.Calendar

data class TableRowData(
    val day: Int,
    val accountExpenses: TableRowValues?,
    val cardExpenses: TableRowValues?,
    val baseCalendar: Calendar
)
