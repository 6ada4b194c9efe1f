/*
 * Picks one balance from a deserialized response by checking each daily entry against a date
 * window set at construction and optionally moved by setWindowEnd; balance() prefers the latest
 * entry inside the window, then the earliest entry up to the limit, then the response total.
 */
package o

import br.com.daldadex.pf.feature.pfm.model.PFMBalanceAccountResponse
import com.google.gson.annotations.SerializedName
import java.util.Calendar

internal class DayBalanceHistory(private val today: Calendar = Calendar.getInstance()) {

    /**
     * Filled by Gson from the "saldos" key; while it is null, balance() returns 0.0.
     */
    @SerializedName("saldos")
    private var response: PFMBalanceAccountResponse? = null

    private var windowEnd: Calendar
    private var windowLimit: Calendar
    private var windowStart: Calendar

    init {
        // windowEnd and windowLimit start as the very object passed as today, so changing today
        // moves both, while setWindowEnd only swaps the windowEnd reference.
        windowEnd = today
        windowLimit = today
        windowStart = today.clone() as Calendar
        // Field 5 is DAY_OF_MONTH; a lenient Calendar resolves -7 to eight days before the first
        // of today's month, keeping today's time of day.
        windowStart.set(5, -7)
    }

    fun setWindowEnd(calendar: Calendar) {
        this.windowEnd = calendar
    }

    fun balance(): Double {
        return computeBalance()
    }

    // Latest balance in [windowStart, windowEnd), else earliest in [windowEnd, windowLimit], else the account total.
    private fun computeBalance(): Double {
        val current = response ?: return 0.0
        var lastInWindow: Pair<Calendar, Double>? = null
        var firstAfterWindow: Pair<Calendar, Double>? = null
        for (dayBalance in current.dayBalances) {
            val calendar = support.DateConverter.toCalendar(dayBalance.balanceDate)
            val data = elementEventOf(calendar, dayBalance.balanceValue)
            if (calendar.compareTo(windowStart) >= 0 && calendar.compareTo(windowEnd) < 0) {
                lastInWindow = latest(lastInWindow, data)
                continue
            }
            // Entries reaching here lie outside [windowStart, windowEnd); those before windowEnd
            // or after windowLimit are dropped, so if setWindowEnd moves the end past the limit,
            // nothing is kept here.
            if (calendar.compareTo(windowEnd) < 0 || calendar.compareTo(windowLimit) > 0) {
                continue
            }
            firstAfterWindow = earliest(firstAfterWindow, data)
        }
        if (lastInWindow != null) {
            return lastInWindow.second
        }
        if (firstAfterWindow != null) {
            return firstAfterWindow.second
        }
        val totalBalanceValue: Double = current.totalBalanceValue
        return totalBalanceValue
    }

    private fun latest(
        latest: Pair<Calendar, Double>?,
        data: Pair<Calendar, Double>
    ): Pair<Calendar, Double> {
        return if (latest != null) {
            // The strict comparison keeps the earlier-seen entry when two entries share a date.
            if (data.first.compareTo(latest.first) > 0) data else latest
        } else {
            data
        }
    }

    private fun earliest(
        data: Pair<Calendar, Double>?,
        data2: Pair<Calendar, Double>
    ): Pair<Calendar, Double> {
        return if (data != null) {
            // Using >= likewise keeps the earlier-seen entry on equal dates.
            if (data2.first.compareTo(data.first) >= 0) data else data2
        } else {
            data2
        }
    }
}
