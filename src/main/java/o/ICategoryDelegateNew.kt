/*
 * Builds per-day category totals over a period clipped to today, then shapes them into recent
 * rows, a full table or day-aligned rows comparing three months. monthlyTotals walks the period
 * one day at a time and looks up each day's key in the category's totals; recentRows, tableFor and
 * rowsFor all work from its list. "Today" comes from the shared CalendarProvider, so the clip and
 * every default argument depend on when a method is called.
 */
package o

import android.os.Process
import app.CalendarProvider
import app.MainScreenState
import br.com.daldadex.myfinances.entity.PeriodData
import java.util.Calendar

object ICategoryDelegateNew {
    private const val STRING_KEY = -4208918981370178720L

    private val categories: CalendarProvider = MainScreenState()
    private fun today(): Calendar = categories.currentCalendar()

    /**
     * Days after the clipped end are dropped and only the last seven are kept, so a period of
     * three days yields three rows.
     */
    fun recentRows(tableData: CategoriesHeaderPagerEnum, period: PeriodData): List<CategoryRow> {
        val end = effectiveEnd(period)
        return monthlyTotals(tableData, period)
            .filter { DateFormatter.parse(it.key) <= end }
            .takeLast(7)
            .map { CategoryRow(DateFormatter.parse(it.key), it.amount, it.average, it.predicted) }
    }

    fun tableFor(tableData: CategoriesHeaderPagerEnum, period: PeriodData): CategoryTable {
        val rows = monthlyTotals(tableData, period)
            .map { CategoryRow(DateFormatter.parse(it.key), it.amount, it.average, it.predicted) }
        return CategoryTable(rows, tableData.title(), tableData.subtitle())
    }

    private fun monthlyTotals(tableData: CategoriesHeaderPagerEnum, period: PeriodData): List<CategoryTotal> {
        val totals = tableData.totals()
        val cursor = DateFormatter.toCalendar((period.periodStart.clone() as Calendar).time)
        val end = effectiveEnd(period)
        val result = ArrayList<CategoryTotal>()
        // Both ends are inclusive: a start on the 1st and an end on the 3rd give three entries,
        // and a start after the end gives an empty list.
        while (cursor <= end) {
            val key = DateFormatter.formatWith(decode(charArrayOf(), 51647 - (Process.myPid() shr 22)).intern(), cursor.time)
            val found = findTotal(totals, key)
            // Days with no stored total get zero amounts, so the list holds exactly one entry per
            // day.
            result.add(if (found == null) CategoryTotal(key, 0.0, 0.0, 0.0) else CategoryTotal(key, found.amount, found.average, found.predicted))
            cursor.add(Calendar.DATE, 1)
        }
        return result
    }

    /**
     * A linear scan with case-insensitive matching; the first match wins among duplicate keys, and
     * null means no match.
     */
    private fun findTotal(list: List<CategoryTotal>, key: String): CategoryTotal? {
        var i = 0
        while (i < list.size) {
            val it = list[i]
            if (it.key.equals(key, ignoreCase = true)) return it
            i++
        }
        return null
    }

    /**
     * The earlier of today and the period end, so days in the future never appear; the time part
     * of each date is kept from its source.
     */
    private fun effectiveEnd(period: PeriodData): Calendar {
        val today = DateFormatter.toCalendar(today().time)
        val end = DateFormatter.toCalendar(period.periodEnd.time)
        return if (today < end) today else end
    }

    fun monthKey(calendar: Calendar = today()): String =
        DateFormatter.format(calendar.time)

    /**
     * The day is set to 1 before going back, so 31 March gives the key for 1 February.
     */
    fun previousMonthEndKey(calendar: Calendar = today()): String {
        val copy = calendar.clone() as Calendar
        copy.set(Calendar.DATE, 1)
        copy.add(Calendar.MONTH, -1)
        return DateFormatter.format(copy.time)
    }

    fun twoMonthsAgoKey(calendar: Calendar = today()): String {
        val copy = calendar.clone() as Calendar
        copy.set(Calendar.DATE, 1)
        copy.add(Calendar.MONTH, -2)
        return DateFormatter.format(copy.time)
    }

    /**
     * The window runs from the 1st of the month two months back up to the given calendar itself,
     * so 15 May gives 1 March to 15 May.
     */
    fun periodFor(calendar: Calendar = today()): Pair<Calendar, Calendar> =
        ElementEvents.of(
            (calendar.clone() as Calendar).also { it.set(Calendar.DATE, 1); it.add(Calendar.MONTH, -2) },
            calendar
        )

    fun rowsFor(
        tableData: CategoriesHeaderPagerEnum,
        filterStatus: MainScreenState.FilterKind,
        calendar: Calendar = today()
    ): List<TableRowData> {
        val data = periodFor(calendar)
        val list = monthlyTotals(tableData, PeriodData(data.start, data.end))
        val next = data.start.clone() as Calendar
        next.add(Calendar.MONTH, 1)
        // The three slices are split at the positions of the entries matching the first day of the
        // month after the start and the first day of the end month; for 1 March to 15 May, endAge
        // holds March, endThisYr April and endLastYr 1 to 15 May.
        var endThisMthIndex = list.indexOf(findTotal(list, DateFormatter.monthKey(next.time)))
        val copy2 = data.end.clone() as Calendar
        copy2.set(Calendar.DATE, 1)
        var endLastMthIndex = list.indexOf(findTotal(list, DateFormatter.monthKey(copy2.time)))
        val endLastYr = list.subList(endLastMthIndex, list.size)
        val endThisYr = list.subList(endThisMthIndex, endLastMthIndex)
        val endAge = list.subList(0, endThisMthIndex)
        val rows = ArrayList<TableRowData>()
        // One row per day of the month.
        for (day in 1..31) {
            val index = day - 1
            // Ordinals 0 to 3 carry averages and 2, 4 and 5 carry predictions, so ordinal 2 fills
            // both; getOrNull gives null for days a slice lacks, such as the 31st of April.
            val first = when (filterStatus.ordinal) {
                0, 1, 2, 3 -> TableRowValues(
                    endLastYr.getOrNull(index)?.average,
                    endThisYr.getOrNull(index)?.average,
                    endAge.getOrNull(index)?.average
                )
                else -> null
            }
            val other = when (filterStatus.ordinal) {
                2, 4, 5 -> TableRowValues(
                    endLastYr.getOrNull(index)?.predicted,
                    endThisYr.getOrNull(index)?.predicted,
                    endAge.getOrNull(index)?.predicted
                )
                else -> null
            }
            rows.add(TableRowData(day, first, other, calendar))
        }
        return rows
    }

    // Decodes an obfuscated string literal.
    private fun decode(chars: CharArray, seed: Int): String {
        val result = CharArray(chars.size)
        var index = 0
        while (index < chars.size) {
            // Each char is XORed with its index times the seed, then with STRING_KEY, and kept to
            // 16 bits by the toChar conversion.
            result[index] = ((chars[index].code xor (index * seed)).toLong() xor STRING_KEY).toInt().toChar()
            index++
        }
        return String(result)
    }
}
