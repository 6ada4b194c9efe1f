/*
 * Callback contract for reporting dates chosen one at a time or as a group.
 */
package o

import java.util.Date

interface DateSelectionListener {

    fun onDateSelected(date: Date)

    fun onDatesSelected(dates: List<Date>)
}
