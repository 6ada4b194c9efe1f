/*
 * Drives a month calendar: a mutable Calendar holds the visible month, and optional min and max
 * dates limit which months and dates are allowed. Each user action reaches handle as a
 * CalendarInteractor, which moves the month, changes the range or changes the selection, then
 * republishes. publishState asks the renderer for the month's days, marks the selected day and
 * posts a CalendarState.Month with flags saying whether the neighbouring months may be shown.
 * Selections are posted separately as DateSelection events that carry their own marked day list.
 * The first state is published from init, for the month of the construction time.
 */
package app

import androidx.lifecycle.LiveData
import java.util.Calendar
import java.util.Date
import o.BaseViewModel

/**
 * ViewModel for the calendar screen. Holds the currently visible month, the allowed date range and
 * the selected date, and publishes the days of the visible month with the selected day marked.
 */
class CalendarViewModel : BaseViewModel() {

    /**
     * Created on first use, which is the publishState call made from init; every day list and
     * range check goes through this one instance.
     */
    private val rendererHolder by lazy { CalendarHelperProvider.provide() }

    private val calendarData = StateLiveData<CalendarState>()
    private val eventsData = StateLiveData<DateSelection>()
    private val selectedDateData = StateLiveData<Date?>()
    private val minDateData = StateLiveData<Date?>()
    private val maxDateData = StateLiveData<Date?>()
    private val monthData = StateLiveData<Calendar>()

    val calendar: LiveData<CalendarState> = calendarData
    val events: LiveData<DateSelection> = eventsData
    val selectedDate: LiveData<Date?> = selectedDateData
    val minDate: LiveData<Date?> = minDateData
    val maxDate: LiveData<Date?> = maxDateData
    val month: LiveData<Calendar> = monthData

    /**
     * Changed in place by set and add; it starts at the moment of construction, so the first
     * published month is the current one.
     */
    private var currentMonth: Calendar = Calendar.getInstance()

    init {
        publishState(animate = false)
    }

    fun handle(interactor: CalendarInteractor) {
        // SetCurrentMonth only swaps the Calendar and posts nothing, so the new month appears only
        // after a later action calls publishState.
        when (interactor) {
            is CalendarInteractor.SetMonth -> setMonthYear(interactor.month, interactor.year, interactor.animate)
            is CalendarInteractor.Refresh -> refreshMonth()
            is CalendarInteractor.NextMonth -> {
                // Moving past the range is ignored: no state is posted when the neighbouring month
                // is out of range.
                if (isNextMonthValid()) {
                    currentMonth.add(Calendar.MONTH, 1)
                    publishState(interactor.animate)
                }
            }
            is CalendarInteractor.PreviousMonth -> {
                if (isPrevMonthValid()) {
                    currentMonth.add(Calendar.MONTH, -1)
                    publishState(interactor.animate)
                }
            }
            is CalendarInteractor.SelectDate -> updateSelection(interactor.date, interactor.animate)
            is CalendarInteractor.SetMinDate -> setRange(interactor.date, maxDateData.value)
            is CalendarInteractor.SetMaxDate -> setRange(minDateData.value, interactor.date)
            is CalendarInteractor.SetCurrentMonth -> currentMonth = interactor.calendar
        }
    }

    /**
     * Stores both bounds, clears a selection that now falls outside them, then republishes, moving
     * the visible month into the range if needed.
     */
    private fun setRange(min: Date?, max: Date?) {
        minDateData.value = min
        maxDateData.value = max
        selectedDateData.value?.let { selected ->
            if (!isDateValid(selected)) selectedDateData.value = null
        }
        refreshMonth()
    }

    private fun updateSelection(date: Date?, animated: Boolean) {
        // A null date, or one outside the range, leaves the selection and the events unchanged.
        if (date == null) return
        if (isDateValid(date)) {
            selectedDateData.postValue(date)
            val month = currentMonth.get(Calendar.MONTH)
            val year = currentMonth.get(Calendar.YEAR)
            // The days come from the visible month, not from the month of the date, so a date in
            // another month gives a list with no day marked.
            val baseDays = renderer().getDays(month, year, minDateData.value, maxDateData.value)
            eventsData.postValue(DateSelection.Selected(date, animated, markDays(date, baseDays)))
        }
    }

    // Returns copies of the days with only the day matching selectedDate flagged as selected.
    private fun markDays(selectedDate: Date, days: List<CalendarDay>): ArrayList<CalendarDay> {
        val result = ArrayList<CalendarDay>()
        val selectedCal = Calendar.getInstance().apply { time = selectedDate }
        for (day in days) {
            val dayCal = Calendar.getInstance().apply { time = day.date }
            // Matching day of year together with year ignores the time of day and keeps the same
            // calendar day in another year from matching.
            val isSelected = dayCal.get(Calendar.DAY_OF_YEAR) == selectedCal.get(Calendar.DAY_OF_YEAR) &&
                dayCal.get(Calendar.YEAR) == selectedCal.get(Calendar.YEAR)
            // Copying leaves the renderer's list unchanged; only isSelected differs in the copy.
            val copy = day.copy()
            copy.isSelected = isSelected
            result.add(copy)
        }
        return result
    }

    private fun setMonthYear(month: Int, year: Int, animated: Boolean) {
        if (renderer().isMonthInRange(month, year, minDateData.value, maxDateData.value)) {
            // The day is set to 1 first because Calendar is lenient: from 31 January, setting
            // MONTH to February would roll over into March.
            currentMonth.set(Calendar.DAY_OF_MONTH, 1)
            currentMonth.set(Calendar.MONTH, month)
            currentMonth.set(Calendar.YEAR, year)
            publishState(animated)
        }
    }

    /**
     * Republishes in place when the visible month is still allowed; otherwise jumps to a month
     * inside the range.
     */
    private fun refreshMonth() {
        if (isCurrentMonthValid()) {
            publishState(animate = false)
        } else {
            showCalendarMonth()
        }
    }

    private fun publishState(animate: Boolean) {
        val month = currentMonth.get(Calendar.MONTH)
        val year = currentMonth.get(Calendar.YEAR)
        var dayModels = renderer().getDays(month, year, minDateData.value, maxDateData.value)
        // Without a selection, the renderer's days are posted unmarked.
        selectedDateData.value?.let { dayModels = markDays(it, dayModels) }

        calendarData.postValue(
            CalendarState.Month(
                month,
                year,
                dayModels,
                isPrevMonthValid(),
                isNextMonthValid(),
                animate,
            )
        )
    }

    // Moves the visible month to the start of the range, else its end, else today.
    private fun showCalendarMonth() {
        val c = Calendar.getInstance()
        // The minimum wins over the maximum; with neither set, c keeps the current time, so the
        // calendar shows today's month.
        val anchor = minDateData.value ?: maxDateData.value
        anchor?.let { c.time = it }
        currentMonth.set(Calendar.DAY_OF_MONTH, 1)
        currentMonth.set(Calendar.MONTH, c.get(Calendar.MONTH))
        currentMonth.set(Calendar.YEAR, c.get(Calendar.YEAR))
        publishState(animate = false)
    }

    private fun isValidMonth(month: Int, year: Int): Boolean =
        renderer().isMonthInRange(month, year, minDateData.value, maxDateData.value)

    private fun isCurrentMonthValid(): Boolean =
        isValidMonth(currentMonth.get(Calendar.MONTH), currentMonth.get(Calendar.YEAR))

    private fun isPrevMonthValid(): Boolean {
        val c = Calendar.getInstance()
        c.time = currentMonth.time
        // Setting day 1 makes the check depend only on month and year; for example, 15 March gives
        // February for the month before.
        c.set(Calendar.DAY_OF_MONTH, 1)
        c.add(Calendar.MONTH, -1)
        return isValidMonth(c.get(Calendar.MONTH), c.get(Calendar.YEAR))
    }

    private fun isNextMonthValid(): Boolean {
        val c = Calendar.getInstance()
        c.time = currentMonth.time
        c.set(Calendar.DAY_OF_MONTH, 1)
        c.add(Calendar.MONTH, 1)
        return isValidMonth(c.get(Calendar.MONTH), c.get(Calendar.YEAR))
    }

    /**
     * Whether the bounds themselves count as inside is decided by the renderer.
     */
    private fun isDateValid(date: Date): Boolean =
        renderer().isDateInRange(date, minDateData.value, maxDateData.value)

    private fun renderer(): CalendarHelper = rendererHolder

    companion object
}
