package o

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import br.com.daldadex.pf.feature.pfm.dailyexpenses.entity.DailyExpensesGraphicBarType
import br.com.daldadex.pf.feature.pfm.dailyexpenses.entity.DailyExpensesGraphicCardEntity
import br.com.daldadex.pf.feature.pfm.dailyexpenses.entity.DailyExpensesGraphicEntity
import br.com.daldadex.pf.feature.pfm.dailyexpenses.entity.DailyExpensesTableRowEntity
import br.com.daldadex.pf.feature.pfm.model.AccountedStatements
import br.com.daldadex.pf.feature.pfm.model.AccountedStatementsPeriods
import br.com.daldadex.pf.feature.pfm.model.DayExpense
import br.com.daldadex.pf.feature.pfm.model.PFMPeriod
import common.ValuePair
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap

/** Builds the compare-month table rows and the bar chart data for daily expenses. */
object DailyExpensesCalculator {
    /**
     * Builds the current/previous1/previous2 daily values that the compare-month table renders.
     *
     * @param accounted The domain accounted statements/periods payload.
     * @param calendar The target calendar month that anchors the current-month column.
     */
    @JvmStatic
    fun buildTableRows(accounted: AccountedStatementsPeriods, calendar: Calendar): List<DailyExpensesTableRowEntity> {
        val rows = ArrayList<DailyExpensesTableRowEntity>()
        val statements = accounted.accountedStatementsList

        val sorted = statements.sortedWith(Comparator { first, second ->
            compareValues(second.startDate as Comparable<Any>, first.startDate as Comparable<Any>)
        })

        var current: AccountedStatements? = when (sorted.size) {
            1 -> sorted[0]
            2, 3 -> sorted[0]
            else -> null
        }

        var previous1: AccountedStatements? = when (sorted.size) {
            2 -> sorted[1]
            3 -> sorted[1]
            else -> null
        }

        var previous2: AccountedStatements? = when (sorted.size) {
            3 -> sorted[2]
            else -> null
        }

        val currentExpenses = getDayExpenses(current)
        val previous1Expenses = getDayExpenses(previous1)
        val previous2Expenses = getDayExpenses(previous2)

        val currentDaily = fillDailyValues(getFirstOfMonth(calendar), calendar, currentExpenses)
        val previous1Daily = fillDailyValues(getFirstOfPreviousMonth(calendar), getLastOfPreviousMonth(calendar), previous1Expenses)
        val previous2Daily = fillDailyValues(getFirstOfTwoMonthsAgo(calendar), getLastOfTwoMonthsAgo(calendar), previous2Expenses)

        for (day in 1..31) {
            val currentValue = currentDaily[day]
            val previous1Value = previous1Daily[day]
            val previous2Value = previous2Daily[day]
            val row = DailyExpensesTableRowEntity(day, calendar, currentValue, previous1Value, previous2Value)
            rows.add(row)
        }

        return rows
    }

    /**
     * Maps each day of the month to its expense value: days of the target window without an
     * expense get zero, days outside the window stay null.
     *
     * @param start The first day of the target window.
     * @param end The last day of the target window.
     * @param expenses The source expense collection to read from.
     */
    @JvmStatic
    private fun fillDailyValues(start: Calendar, end: Calendar, expenses: List<DayExpense>): HashMap<Int, Double?> {
        val values = HashMap<Int, Double?>()
        for (day in 1..31) {
            values[day] = null
        }

        var cursor = start
        while (cursor.compareTo(end) <= 0) {
            val key = periodKey(cursor)
            val expense = findExpenseForDate(expenses, key)
            val day = cursor.get(Calendar.DAY_OF_MONTH)
            if (expense == null) {
                values[day] = 0.0
            } else {
                values[day] = expense.value
            }
            cursor.add(Calendar.DAY_OF_MONTH, 1)
        }

        return values
    }

    /**
     * Finds the expense that belongs to the requested day key.
     *
     * @param expenses The source expense collection to read from.
     * @param key The formatted day key.
     */
    @JvmStatic
    private fun findExpenseForDate(expenses: List<DayExpense>?, key: String): DayExpense? {
        if (expenses == null) return null
        for (expense in expenses) {
            val matches = expense.date.equals(key, ignoreCase = true)
            if (matches) {
                return expense
            }
        }
        return null
    }

    /** Returns the first day of the selected month. */
    @JvmStatic
    fun getFirstOfMonth(calendar: Calendar): Calendar {
        val copy = calendar.clone() as Calendar
        copy.set(Calendar.DAY_OF_MONTH, 1)
        return copy
    }

    /** Returns the first day of the month before the selected one. */
    @JvmStatic
    fun getFirstOfPreviousMonth(calendar: Calendar): Calendar {
        val copy = calendar.clone() as Calendar
        copy.set(Calendar.DAY_OF_MONTH, 1)
        copy.add(Calendar.MONTH, -1)
        return copy
    }

    /** Returns the last day of the month before the selected one. */
    @JvmStatic
    fun getLastOfPreviousMonth(calendar: Calendar): Calendar {
        val copy = calendar.clone() as Calendar
        copy.set(Calendar.DAY_OF_MONTH, 1)
        copy.add(Calendar.MONTH, -1)
        copy.set(Calendar.DAY_OF_MONTH, copy.getActualMaximum(Calendar.DAY_OF_MONTH))
        return copy
    }

    /** Returns the first day of the month two months before the selected one. */
    @JvmStatic
    fun getFirstOfTwoMonthsAgo(calendar: Calendar): Calendar {
        val copy = calendar.clone() as Calendar
        copy.set(Calendar.DAY_OF_MONTH, 1)
        copy.add(Calendar.MONTH, -2)
        return copy
    }

    /** Returns the last day of the month two months before the selected one. */
    @JvmStatic
    fun getLastOfTwoMonthsAgo(calendar: Calendar): Calendar {
        val copy = calendar.clone() as Calendar
        copy.set(Calendar.DAY_OF_MONTH, 1)
        copy.add(Calendar.MONTH, -2)
        copy.set(Calendar.DAY_OF_MONTH, copy.getActualMaximum(Calendar.DAY_OF_MONTH))
        return copy
    }

    /** Builds the 7-day graphic preview for the selected period. */
    @JvmStatic
    fun getSelectedPeriodRange(
        selectedPeriod: PFMPeriod,
        currentStatement: AccountedStatements?
    ): ValuePair<DailyExpensesGraphicCardEntity, List<DailyExpensesGraphicEntity>> {
        val startLimit = getPeriodStartCalendar(selectedPeriod)
        val graphic = buildGraphic(
            selectedPeriod,
            currentStatement,
            null,
            DailyExpensesGraphicBarType.CURRENT_PERIOD
        )
        // Keeps the bars up to today (or the period's last day) and shows the last seven of them.
        val rollingEntries = graphic.second
            .filter { toStartOfDay(it.expenseDate).compareTo(startLimit) <= 0 }
            .takeLast(7)
        return ValuePair(graphic.first, rollingEntries)
    }

    /** Builds the bar graphic for the period selected by the bar type. */
    @JvmStatic
    fun getBarGraphic(
        type: DailyExpensesGraphicBarType,
        periods: List<PFMPeriod>,
        accounted: List<AccountedStatements>
    ): ValuePair<DailyExpensesGraphicCardEntity, List<DailyExpensesGraphicEntity>> {
        val statement = if (type.value < accounted.size) accounted[type.value] else null
        val period = periods[type.value]
        return buildGraphic(period, statement, getLatestExpense(accounted), type)
    }

    /** Builds the daily bars and the summary card for a period. */
    private fun buildGraphic(
        period: PFMPeriod,
        statement: AccountedStatements?,
        latestExpense: DayExpense?,
        type: DailyExpensesGraphicBarType
    ): ValuePair<DailyExpensesGraphicCardEntity, List<DailyExpensesGraphicEntity>> {
        val start = period.periodStart.clone() as Calendar
        val startCalendar = toStartOfDay(start)
        val endCalendar = getPeriodStartCalendar(period)
        val dayExpenses = getDayExpenses(statement)
        val maxExpenseValue = latestExpense?.value ?: 0.0
        val entries = ArrayList<DailyExpensesGraphicEntity>()

        val cursor = startCalendar
        while (cursor.compareTo(endCalendar) <= 0) {
            val expense = findExpenseForDate(dayExpenses, periodKey(cursor))
            val entry = if (expense == null) {
                DailyExpensesGraphicEntity(type, cursor.clone() as Calendar, 0.0, maxExpenseValue)
            } else {
                DailyExpensesGraphicEntity(type, cursor.clone() as Calendar, expense.value, maxExpenseValue)
            }
            entries.add(entry)
            cursor.add(Calendar.DAY_OF_MONTH, 1)
        }

        val dayExpensesEnd = getDayExpenses(statement)
        val maxExpense = dayExpensesEnd.maxByOrNull { it.value }
        val graphicValue = maxExpense?.value ?: 0.0
        val maxExpenseDay = maxExpense?.let {
            DateFormatter.parse(it.date).get(Calendar.DAY_OF_MONTH)
        } ?: endCalendar.get(Calendar.DAY_OF_MONTH)
        val dailyAverage = statement?.currentStatementContabilization?.expensesByDay?.average ?: 0.0
        val card = DailyExpensesGraphicCardEntity(period, maxExpenseDay, graphicValue, dailyAverage)
        return ValuePair(card, entries)
    }

    /** Returns the highest day expense available for the selected statements. */
    @JvmStatic
    private fun getLatestExpense(statements: List<AccountedStatements>): DayExpense? {
        var latest: DayExpense? = null
        for (statement in statements) {
            val candidate = statement.currentStatementContabilization?.expensesByDay?.dates?.maxByOrNull { it.value }
            val currentMax = candidate?.value ?: 0.0
            if (latest == null || latest.value < currentMax) {
                latest = candidate
            }
        }
        return latest
    }

    /** Extracts the list of expenses contained in one accounted statement. */
    @JvmStatic
    private fun getDayExpenses(statement: AccountedStatements?): List<DayExpense> {
        var expenses: List<DayExpense>? = null
        if (statement != null) {
            val contabilization = statement.currentStatementContabilization
            if (contabilization != null) {
                val byDay = contabilization.expensesByDay
                if (byDay != null) {
                    expenses = byDay.dates
                }
            }
        }
        val result = ArrayList<DayExpense>()
        if (expenses != null) {
            result.addAll(expenses)
        }
        return result
    }

    /** Returns today, or the period's last day when the period has already ended. */
    @JvmStatic
    private fun getPeriodStartCalendar(period: PFMPeriod): Calendar {
        val today = Calendar.getInstance()
        val todayStart = toStartOfDay(today)
        val periodEnd = toStartOfDay(period.periodEnd)
        var startCalendar = todayStart
        if (todayStart.compareTo(periodEnd) >= 0) {
            startCalendar = periodEnd
        }
        return startCalendar
    }

    /** Rebuilds a calendar from the given calendar's date. */
    @JvmStatic
    private fun toStartOfDay(calendar: Calendar): Calendar {
        val time = calendar.time
        val normalized = DateFormatter.toCalendar(time)
        return normalized
    }

    /** Formats a day into the key used to match the day expenses. */
    @JvmStatic
    private fun periodKey(calendar: Calendar): String {
        val formattedDate = DateFormatter.format(decodeBytes(byteArrayOf(), null, null, 127).intern(), calendar.time)
        return formattedDate
    }

    // Walks the ContextWrapper chain of the view's context until it reaches an Activity.
    @JvmStatic
    fun getActivity(view: View): Activity? {
        var context: Context? = view.context
        while (context is ContextWrapper) {
            if (context is Activity) return context
            context = (context as ContextWrapper).baseContext
        }
        return null
    }

    // Reports whether the device has less than 2 GB of total memory; true when no activity is given.
    @JvmStatic
    fun isLowMemoryDevice(activity: Activity?): Boolean {
        if (activity != null) {
            val systemService = activity.getSystemService(decodeBytes(byteArrayOf(), null, null, 127).intern())
            val activityManager = systemService as ActivityManager
            val memInfo = ActivityManager.MemoryInfo()
            activityManager.getMemoryInfo(memInfo)
            return memInfo.totalMem < 2147483648L
        }
        return true
    }

    // Lookup table, offset and source selection of the string decoder.
    private var decodeTable: CharArray = charArrayOf()

    private var decodeFromChars: Boolean = true

    private var decodeFromBytes: Boolean = true

    private var decodeOffset: Int = 50

    // Decodes a string by reading the source backwards and shifting each table entry by the offset.
    @JvmStatic
    private fun decodeBytes(bytes: ByteArray, chars: CharArray?, ints: IntArray?, key: Int): String {
        val table = decodeTable
        val base = decodeOffset
        val result: CharArray
        val size: Int
        if (decodeFromBytes) {
            size = bytes.size
            result = CharArray(size)
            for (i in 0 until size) {
                result[i] = (table[bytes[size - 1 - i] + key] - base).toChar()
            }
        } else if (decodeFromChars) {
            size = chars!!.size
            result = CharArray(size)
            for (i in 0 until size) {
                result[i] = (table[chars[size - 1 - i].code - key] - base).toChar()
            }
        } else {
            size = ints!!.size
            result = CharArray(size)
            for (i in 0 until size) {
                result[i] = (table[ints[size - 1 - i] - key] - base).toChar()
            }
        }
        return String(result)
    }

}
