/*
 * A scrolling list that lays out every month between a minimum and a maximum date, one row per
 * month, and lets the user pick days in one of several selection modes. init checks the bounds and
 * builds, for each month, a MonthDescriptor in months and a grid of CalendarCell weeks in celulas,
 * kept at matching indexes. It then installs DayAdapter, which builds a CalendarMonthView for each
 * row. Taps arrive through DayClickListenerImpl and, like calls to selectDate, pass through
 * doSelectDate. That method branches on the selection mode and changes the shared cell grid,
 * selectedCells, selectedCals and the range bounds. init must run before the view is first
 * measured, and setDecorators and the listener setter must be called before rows are drawn or days
 * are selected.
 */
package com.daldadex.componentesui.calendar.picker

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ListView
import com.daldadex.componentesui.calendar.month.CalendarMonthView
import app.CalendarCell
import support.CalendarCellDecorator
import support.DayViewAdapter
import support.DefaultDayViewAdapter
import support.IntervaloDataSelecionadaListener
import support.LOCALE_BR
import support.MonthCellWithMonthIndex
import support.MonthDescriptor
import support.MonthViewParams
import support.R
import support.RangeState
import androidx.core.content.ContextCompat
import support.SelectionMode
import support.StringDecoder
import support.nowMillis
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import android.view.accessibility.AccessibilityEvent

/**
 * The view is a ListView whose items are whole months. Its state (grid, selections, bounds) lives
 * here, and the adapter and the click listener read and change it.
 */
class CalendarPickerView(context: Context, attrs: AttributeSet) : ListView(context, attrs) {

    /**
     * Index of the month whose grid holds today. getMonthCells updates it and uses it as its
     * scroll target.
     */
    private var currentMonthIndex: Int = 0
    /**
     * Declared lateinit, so any selection that reaches addSelectedCell or notifyListener before
     * setIntervaloDataSelecionadaListener is called throws.
     */
    private lateinit var intervaloDataSelecionadaListenerCalendar: IntervaloDataSelecionadaListener
    private var titleTypeface: Typeface? = null
    /**
     * Latest date of the current range. updateSelectionBounds and updateSelectionDates set it, and
     * isInsideSelection reads it.
     */
    private lateinit var dataFinalSelecao: Date
    /**
     * Declared lateinit and read by every getView call, so setDecorators must run before the list
     * builds any row.
     */
    private lateinit var decoratorCalendars: List<CalendarCellDecorator>
    /**
     * Passed to every month view. setupCalendars resets it to false on each init.
     */
    private var displayOnly: Boolean = false
    /**
     * Stored by withRangeDays as the requested day count minus one. A value above zero turns on
     * markRangeLimits.
     */
    private var rangeDays: Int = 0
    /**
     * When true, cells dated after the current moment are made unselectable, both during init and
     * on each range pick.
     */
    private var rolarDatas: Boolean = false
    /**
     * Copy of selectedCells.size, updated when a cell is added and reset to 0 by resetCells.
     * hasRange and updateRangeEnds read it in place of the list size.
     */
    private var selectedCount: Int = 0
    /**
     * doSelectDate branches on this. setupCalendars sets it to SIMPLES, so FluentSelector.inMode
     * must follow init.
     */
    private lateinit var modoSelecao: SelectionMode
    /**
     * Earliest date of the current range, kept in step with selectedCells[0].
     */
    private lateinit var dataInicioSelecao: Date
    private var dateTypeface: Typeface? = null
    private var parentName: String = ""

    /**
     * One entry per month, in the same order as months. Each entry is a list of weeks, and each
     * week holds seven cells, including padding days from the neighbouring months.
     */
    private val celulas = ArrayList<List<List<CalendarCell>>>()

    /**
     * A single listener instance handed to every month view the adapter builds.
     */
    private val cellClickedListener: CalendarMonthView.DayClickListener = DayClickListenerImpl()
    private val months: MutableList<MonthDescriptor> = ArrayList()
    /**
     * Cells currently selected, reordered by sortSelectedCells after each add. Index 0 and
     * selectedCount - 1 are read as the range ends.
     */
    private val selectedCells: MutableList<CalendarCell> = ArrayList()
    /**
     * Selected days as calendars set to midnight. getMonthCells uses them to restore selection and
     * range states when grids are rebuilt.
     */
    private val selectedCals: MutableList<Calendar> = ArrayList()
    private var dayViewAdapter: DayViewAdapter = DefaultDayViewAdapter()

    /**
     * The style values below come from the view's XML attributes once, in init, and are passed
     * unchanged to every month view.
     */
    private val colorLinePartitionDay: Int
    private val backgroundDaysOfMonth: Int
    private val colorCurrentDay: Int
    private val calendarColorDescriptionMonth: Int
    private val showTitleDaysOfWeek: Boolean
    private val colorDaysOfWeek: Int
    private val monthAdapter: DayAdapter

    private var timeZone: TimeZone
    private var minCal: Calendar
    private var maxCal: Calendar
    private var monthCounter: Calendar

    private var monthNameFormat: DateFormat
    private var weekdayNameFormat: DateFormat

    init {

        // The typed array must be recycled after reading, which happens below once every attribute
        // has been copied into a field.
        val attrsArray = context.obtainStyledAttributes(attrs, R.styleable.CalendarPickerView)
        val background = attrsArray.getColor(R.styleable.CalendarPickerView_android_background, ContextCompat.getColor(context, R.color.componentesui_FFFFFF))
        colorLinePartitionDay = attrsArray.getColor(R.styleable.CalendarPickerView_colorLinePartitionDay, ContextCompat.getColor(context, android.R.color.transparent))
        // Stored as a resource id, not a resolved color, unlike most of the other attributes.
        backgroundDaysOfMonth = attrsArray.getResourceId(R.styleable.CalendarPickerView_backgroundDaysOfMonth, R.drawable.componentesui_calendar_background_seletor)
        // Also stored as a resource id. The default points at a color resource.
        colorCurrentDay = attrsArray.getResourceId(R.styleable.CalendarPickerView_colorCurrentDay, R.color.componentesui_calendar_selector_color_days_week)
        calendarColorDescriptionMonth = attrsArray.getColor(R.styleable.CalendarPickerView_calendarColorDescriptionMonth, ContextCompat.getColor(context, R.color.componentesui_calendar_days))
        showTitleDaysOfWeek = attrsArray.getBoolean(R.styleable.CalendarPickerView_showTitleDaysOfWeek, true)
        colorDaysOfWeek = attrsArray.getColor(R.styleable.CalendarPickerView_colorDaysOfWeek, ContextCompat.getColor(context, R.color.componentesui_calendar_days))

        attrsArray.recycle()

        monthAdapter = DayAdapter()

        // Removing the divider lets month rows stack with no separator, and matching
        // cacheColorHint to the background keeps the fading edge the same color while scrolling.
        divider = null
        setBackgroundColor(background)
        cacheColorHint = background

        // Device default zone until init replaces the calendars and formats in the zone it is
        // given.
        this.timeZone = TimeZone.getDefault()
        this.minCal = Calendar.getInstance(this.timeZone, LOCALE_BR)
        this.maxCal = Calendar.getInstance(this.timeZone, LOCALE_BR)
        this.monthCounter = Calendar.getInstance(this.timeZone, LOCALE_BR)
        this.monthNameFormat = SimpleDateFormat(decodeString(charArrayOf(), KeyEvent.normalizeMetaState(0) + 9).intern(), LOCALE_BR)
        this.monthNameFormat.timeZone = this.timeZone
        // Short weekday names, which each month view uses for its header row.
        this.weekdayNameFormat = SimpleDateFormat("EEE", LOCALE_BR)
        this.weekdayNameFormat.timeZone = this.timeZone

        // In the layout editor there is no caller to run init, so a one-day range from now to
        // tomorrow is built here to keep onMeasure from throwing. rangeDays is still 0, so
        // withRangeDays(0) stores -1 and no range limit applies.
        if (isInEditMode) {
            val nextYear = Calendar.getInstance(this.timeZone, LOCALE_BR)
            nextYear.add(Calendar.DATE, 1)

            init(Date(), nextYear.time).withSelectedDate(Date()).withRangeDays(rangeDays)
        }

    }

    /**
     * Replaces the decorators used for every month row and redraws the list so existing rows pick
     * them up.
     */
    fun setDecorators(decoratorCalendars: List<CalendarCellDecorator>) {
        this.decoratorCalendars = decoratorCalendars
        monthAdapter.notifyDataSetChanged()
    }


    /**
     * Rejects a null bound, an inverted range or a null zone with IllegalArgumentException. Each
     * message carries both dates and parentName so the failing screen can be identified. Equal
     * bounds are accepted.
     */
    private fun validateDates(minDate: Date?, maxDate: Date?, timeZone: TimeZone?) {
        if (minDate == null || maxDate == null) {
            throw IllegalArgumentException(
                    "Data m\u00ednima e data m\u00e1xima n\u00e3o podem ser nula. " + describeRange(minDate, maxDate) + "/nParent: " + this.parentName
            )
        }
        if (minDate.after(maxDate)) {
            throw IllegalArgumentException(
                    "Data m\u00ednima deve ser antes de data m\u00e1xima. " + describeRange(minDate, maxDate) + "/nParent: " + this.parentName
            )
        }
        if (timeZone == null) {
            throw IllegalArgumentException(
                    "Time zone n\u00e3o pode ser null./nParent: " + this.parentName
            )
        }
    }

    /**
     * Resets the picker for a new range: calendars and formats are recreated in the given zone,
     * the mode goes back to SIMPLES, every list is emptied, and the bounds are stored as midnight
     * of their days.
     */
    private fun setupCalendars(minDate: Date?, maxDate: Date?, timeZone: TimeZone) {
        this.timeZone = timeZone
        this.minCal = Calendar.getInstance(timeZone, LOCALE_BR)
        this.maxCal = Calendar.getInstance(timeZone, LOCALE_BR)
        this.monthCounter = Calendar.getInstance(timeZone, LOCALE_BR)


        // Runs after timeZone is assigned so the new formats use the new zone.
        updateMonthFormats()
        modoSelecao = SelectionMode.SIMPLES
        clearCells()

        this.minCal.time = minDate
        this.maxCal.time = maxDate

        // With both bounds set to midnight, they match the midnight-based cell dates. For example,
        // a maximum date of 15:30 becomes 00:00 of that day, so that day's cell still passes the
        // inclusive betweenDates check.
        setMidnight(this.minCal)
        setMidnight(this.maxCal)
        displayOnly = false

    }

    /**
     * Rebuilds both formats in the current zone and relabels any months already built.
     */
    private fun updateMonthFormats() {
        this.monthNameFormat = SimpleDateFormat(decodeString(charArrayOf(), (KeyEvent.getMaxKeyCode() shr 16) + 9).intern(), LOCALE_BR)
        this.monthNameFormat.timeZone = this.timeZone

        for (month in months) {
            month.label = monthNameFormat.format(month.date)
        }

        this.weekdayNameFormat = SimpleDateFormat("EEE", LOCALE_BR)
        this.weekdayNameFormat.timeZone = this.timeZone
    }

    /**
     * selectedCount is left unchanged here. Only resetCells sets it back to 0.
     */
    private fun clearCells() {
        selectedCals.clear()
        selectedCells.clear()
        celulas.clear()
        months.clear()
    }


    /**
     * Main entry point that all other init overloads call. It validates, resets, and then adds one
     * month descriptor and one cell grid per calendar month from minCal's month to maxCal's month,
     * both inclusive. It returns a FluentSelector for choosing the mode, the range length and the
     * starting dates.
     */
    fun init(minDate: Date?, maxDate: Date?, timeZone: TimeZone, rolarDatas: Boolean): FluentSelector {
        this.rolarDatas = rolarDatas
        validateDates(minDate, maxDate, timeZone)
        // celulas still holds the grid from any earlier init at this point, because setupCalendars
        // empties it on the next line.
        if (rolarDatas) {
            val today = Calendar.getInstance()
            clearCellsOutside(today, false)
        }
        setupCalendars(minDate, maxDate, timeZone)

        monthCounter.time = minCal.time
        val maxMonth = maxCal.get(Calendar.MONTH)
        val maxYear = maxCal.get(Calendar.YEAR)
        var monthIndex = 0
        // Months are 0-based. For a minimum in November (10) of year Y and a maximum in February
        // (1) of Y+1, November and December pass because the year is less than maxYear, January
        // and February pass because 0 and 1 are at most 1, and March (2) in year Y+1 ends the
        // loop, giving four months.
        while (monthCounter.get(Calendar.MONTH) <= maxMonth || monthCounter.get(Calendar.YEAR) < maxYear) {
            // Never go past the year after the maximum date
            if (monthCounter.get(Calendar.YEAR) >= maxYear + 1) {
                break
            }
            val date = monthCounter.time
            val month = MonthDescriptor(monthCounter.get(Calendar.MONTH), monthCounter.get(Calendar.YEAR), date, monthNameFormat.format(date))
            // getMonthCells copies monthCounter, so advancing it below does not affect the grid
            // just built.
            celulas.add(getMonthCells(month, monthCounter, monthIndex))
            months.add(month)
            monthCounter.add(Calendar.MONTH, 1)
            monthIndex++
        }

        // The first call installs monthAdapter on the list. Later calls only notify it.
        refreshAdapter()

        return FluentSelector()
    }


    /**
     * Applies deselectCellsOutside to every week of every month, using targetCal's instant as the
     * cut-off.
     */
    private fun clearCellsOutside(targetCal: Calendar, multiple: Boolean) {
        for (monthCells in celulas) {
            for (weekCells in monthCells) {
                deselectCellsOutside(weekCells, targetCal.time, multiple)
            }
        }
    }

    /**
     * With multiple set, cells strictly before targetDate lose both selectability and selection.
     * Otherwise cells strictly after it do. Cells equal to targetDate are left alone in both
     * cases.
     */
    private fun deselectCellsOutside(weekCells: List<CalendarCell>, targetDate: Date, multiple: Boolean) {
        for (cell in weekCells) {

            if (multiple) {
                if (isCellBefore(targetDate, cell)) {
                    cell.isSelectable = false
                    cell.isSelected = false
                }
                continue
            }

            if (!isCellAfter(targetDate, cell)) {
                continue
            }
            cell.isSelectable = false
            cell.isSelected = false
        }
    }

    // Only cells inside the allowed window around the selected date stay selectable.
    private fun markRangeLimits(calendar: Calendar, bothWays: Boolean) {
        val dataSelecionada = calendar.time

        // For example, withRangeDays(7) stores 6. Selecting day 10 then gives an upper limit of
        // day 16 and a lower limit of day 3, and cells past either limit become unselectable.
        val maxRangeDate = addDays(calendar.time, this.rangeDays)
        var minRangeDate = addDays(calendar.time, -this.rangeDays - 1)

        if (!bothWays) {
            // With a one-way range, the lower window shrinks to the selected day itself, so every
            // earlier cell is made unselectable.
            minRangeDate = dataSelecionada
        }

        for (monthCells in celulas) {
            for (weekCells in monthCells) {
                for (cell in weekCells) {
                    // isCellBetween excludes both ends, so a cell dated exactly on a limit is
                    // neither switched on nor switched off by these checks.
                    if (isCellBetween(dataSelecionada, maxRangeDate, cell)) {
                        cell.isSelectable = true
                    }
                    if (isCellAfter(maxRangeDate, cell)) {
                        cell.isSelectable = false
                    }

                    if (isCellBetween(minRangeDate, dataSelecionada, cell)) {
                        cell.isSelectable = true
                    }

                    if (isCellBefore(minRangeDate, cell)) {
                        cell.isSelectable = false
                    }
                }
            }
        }
    }

    /**
     * All three helpers compare exact instants, not calendar days.
     */
    private fun isCellBefore(date: Date, cell: CalendarCell): Boolean {
        return cell.date.before(date)
    }

    private fun isCellAfter(date: Date, cell: CalendarCell): Boolean {
        return cell.date.after(date)
    }

    private fun isCellBetween(
        minDate: Date, maxDate: Date, cell: CalendarCell
    ): Boolean {
        // True only when the cell is strictly after minDate and strictly before maxDate.
        return isCellBefore(maxDate, cell) && isCellAfter(minDate, cell)
    }

    /**
     * Clears every selection and range state. Cells at or after minCal are made selectable again,
     * including any locked by a range window or by rolarDatas. Cells before minCal keep their
     * current flag.
     */
    private fun resetCells() {
        for (monthCells in celulas) {
            for (weekCells in monthCells) {
                for (cell in weekCells) {
                    cell.isSelected = false
                    val compareTo = cell.date.compareTo(this.minCal.time)
                    if (compareTo >= 0) {
                        cell.isSelectable = true
                    }
                    cell.rangeState = RangeState.NENHUM
                }
            }
        }

        this.selectedCount = 0
        clearSelection()
        refreshAdapter()
    }


    /**
     * Uses the device's default time zone and leaves date rolling off.
     */
    fun init(minDate: Date, maxDate: Date): FluentSelector {
        val defaultTimeZone = TimeZone.getDefault()
        return init(minDate, maxDate, defaultTimeZone, false)
    }


    fun init(minDate: Date, maxDate: Date, rolarDatas: Boolean): FluentSelector {
        val defaultTimeZone = TimeZone.getDefault()
        return init(minDate, maxDate, defaultTimeZone, rolarDatas)
    }


    /**
     * Same as the overload above, but it also records parentName, which is appended to validation
     * errors.
     */
    fun init(
        minDate: Date,
        maxDate: Date,
        rolarDatas: Boolean,
        parentName: String
    ): FluentSelector {
        this.parentName = parentName
        val defaultTimeZone = TimeZone.getDefault()
        return init(minDate, maxDate, defaultTimeZone, rolarDatas)
    }

    fun clearSelectedDates() {
        this.resetCells()
    }

    /**
     * Installs the adapter lazily because the list has none until the first month is built. It
     * then asks every visible row to rebind.
     */
    private fun refreshAdapter() {
        if (adapter == null) {
            adapter = this.monthAdapter
        }
        this.monthAdapter.notifyDataSetChanged()
    }

    /**
     * Posting delays the scroll until the list has processed pending layout. setSelection jumps
     * straight to the row, and smoothScrollToPosition animates to it.
     */
    private fun scrollToMonth(position: Int, smoothScroll: Boolean = false) {
        post {
            if (smoothScroll) {
                smoothScrollToPosition(position)
            } else {
                setSelection(position)
            }
        }
    }

    /**
     * Scrolls to the first month that contains any selected day. If none does, it scrolls to the
     * month containing today, and if neither is in range it does not move.
     */
    private fun scrollToSelectedMonth() {
        val today = Calendar.getInstance(this.timeZone, LOCALE_BR)

        var selectedIndex: Int? = null
        var todayIndex: Int? = null

        val count = this.months.size
        for (i in 0 until count) {
            val month = this.months[i]
            if (selectedIndex == null) {
                for (selectedCal in this.selectedCals) {
                    if (sameMonth(selectedCal, month)) {
                        selectedIndex = i
                        break
                    }
                }

                // Today's month is only recorded while no selected month has been found, so a
                // selection always takes precedence.
                if (selectedIndex == null && todayIndex == null && sameMonth(today, month)) {
                    todayIndex = i
                }
            }
        }

        if (selectedIndex != null) {
            this.scrollToMonth(selectedIndex)
        } else if (todayIndex != null) {
            this.scrollToMonth(todayIndex)
        }
    }

    private fun setTitleTypeface(typeface: Typeface) {
        titleTypeface = typeface
        refreshAdapter()
    }

    private fun setDateTypeface(typeface: Typeface) {
        dateTypeface = typeface
        refreshAdapter()
    }

    fun setTypeface(typeface: Typeface) {
        setTitleTypeface(typeface)
        setDateTypeface(typeface)
    }

    /**
     * Fails early with a clear message when init was never called, rather than letting the adapter
     * report zero rows.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (this.months.isEmpty()) {
            throw IllegalStateException("Must have at least one month to display.  Did you forget to call init()?")
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * Tells accessibility services that the tapped day view now has focus, so the selection is
     * announced.
     */
    private fun announceSelection(view: View) {
        view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
    }

    /**
     * Throws if the date is outside the bounds, and returns false if no selectable cell matches
     * its day. On success it scrolls to that month, animating only when smoothScroll is true.
     */
    fun selectDate(date: Date, smoothScroll: Boolean = false): Boolean {
        validateDate(date)
        val monthCellWithIndex = getMonthCellWithIndexByDate(date) ?: return false

        val result = doSelectDate(date, monthCellWithIndex.cell)
        if (result) {
            this.scrollToMonth(monthCellWithIndex.monthIndex, smoothScroll)
        }
        return result
    }

    private fun validateDate(date: Date?) {
        if (date == null) {
            throw IllegalArgumentException("Selected date must be non-null.")
        }
        // Both bounds are midnight, so a time later on the maximum day counts as after maxCal and
        // is rejected. For example, 10:00 on the last allowed day throws.
        if (date.before(this.minCal.time) || date.after(this.maxCal.time)) {
            throw IllegalArgumentException(
                String.format(
                    "A data Selecionada deve est\u00e1 entre  data Minima e a data Maxima.%nminDate: %s%nmaxDate: %s%nselectedDate: %s",
                    this.minCal.time,
                    this.maxCal.time,
                    date
                )
            )
        }
    }

    /**
     * Shared by taps and selectDate. The date is normalised to midnight and the grid is changed
     * according to the mode before the list redraws. The result is true whenever the date is
     * non-null, whichever branch ran.
     */
    private fun doSelectDate(date: Date?, cell: CalendarCell): Boolean {
        val calendarSelecionada = Calendar.getInstance(this.timeZone, LOCALE_BR)
        calendarSelecionada.time = date
        setMidnight(calendarSelecionada)

        // Branches on the ordinal, so the order in which SelectionMode declares its constants
        // decides which branch each mode takes.
        when (modoSelecao.ordinal) {
            0 -> this.selectOnlyCell(cell, calendarSelecionada)
            1 -> this.deselectDate(date, calendarSelecionada)
            2 -> this.selectInRange(cell, calendarSelecionada)
            3 -> this.selectInRangeBothWays(cell, calendarSelecionada)
            else -> {
            }
        }

        this.refreshAdapter()
        return date != null

    }

    /**
     * The two range modes differ only in whether markRangeLimits also limits days before the first
     * pick.
     */
    private fun selectInRange(cell: CalendarCell, cal: Calendar) {
        addToRange(cell, cal, false)
    }

    private fun selectInRangeBothWays(cell: CalendarCell, cal: Calendar) {
        addToRange(cell, cal, true)
    }

    /**
     * Drops any earlier selection and forces the cell selectable so that addSelectedCell will
     * accept it.
     */
    private fun selectOnlyCell(cell: CalendarCell, cal: Calendar) {
        this.clearSelection()
        cell.isSelectable = true

        this.selectedCals.add(cal)
        this.addSelectedCell(cell)
        this.notifyListener()
    }

    private fun addToRange(cell: CalendarCell, cal: Calendar, bothWays: Boolean) {
        // First pick of a range: cells before it are locked so the range can only grow forward,
        // and the optional day window is applied around it.
        if (this.selectedCals.isEmpty()) {
            cell.isSelectable = true
            this.clearCellsOutside(cal, true)
            if (this.hasRangeLimit()) {
                this.markRangeLimits(cal, bothWays)
            }
        }

        if (this.rolarDatas) {
            val today = Calendar.getInstance()
            this.clearCellsOutside(today, false)
        }

        this.selectedCals.add(cal)


        this.addSelectedCell(cell)

        // Order matters here. The bounds must be set before fillRange, because isInsideSelection
        // reads the lateinit bound fields, and the end states are applied after the middle cells
        // are marked.
        if (this.hasRange()) {
            this.updateSelectionBounds()
            this.fillRange(cell)
            this.updateRangeEnds()
            this.clearUnselectedRangeStates()
            this.updateSelectionDates()
        }
        this.notifyListener()

    }

    /**
     * A range exists once two or more cells are selected.
     */
    private fun hasRange(): Boolean {
        return this.selectedCount > 1
    }

    /**
     * True when withRangeDays was given 2 or more, since it stores the count minus one.
     */
    private fun hasRangeLimit(): Boolean {
        return this.rangeDays > 0
    }

    /**
     * Walks every cell in the grid so markIfInRange can flag those lying between the current
     * bounds.
     */
    private fun fillRange(cell: CalendarCell) {
        for (monthCells in this.celulas) {
            for (weekCells in monthCells) {
                for (dayCell in weekCells) {
                    this.addSelectedCell(cell)
                    this.markIfInRange(dayCell)
                }
            }
        }
    }

    /**
     * A single pick is shown as UNICO. With two or more, the first and last entries of the ordered
     * list become INICIO and FINAL.
     */
    private fun updateRangeEnds() {

        if (this.selectedCount == 1) {
            this.selectedCells[0].rangeState = RangeState.UNICO
        }

        if (this.hasRange()) {
            this.selectedCells[0].rangeState = RangeState.INICIO
            this.selectedCells[this.selectedCount - 1].rangeState = RangeState.FINAL
        }

    }

    private fun markIfInRange(cell: CalendarCell) {
        if (!this.isInsideSelection(cell)) {
            this.sortSelectedCells()
            return
        }

        cell.isSelected = true
        cell.rangeState = RangeState.MEIO
        this.sortSelectedCells()


    }

    /**
     * A cell counts only if it is strictly between the bounds, still selectable and part of its
     * own month. Padding days from neighbouring months are skipped so that the same date is not
     * highlighted in two rows.
     */
    private fun isInsideSelection(cell: CalendarCell): Boolean {
        if (!this.isCellAfter(dataInicioSelecao, cell)) {
            return false
        }
        if (!this.isCellBefore(dataFinalSelecao, cell)) {
            return false
        }
        if (!cell.isSelectable) {
            return false
        }
        return cell.isCurrentMonth

    }

    /**
     * The start comes from the first selected cell. The end equals the start until a second cell
     * exists, and is then taken from the last one.
     */
    private fun updateSelectionBounds() {

        if (this.selectedCells.isNotEmpty()) {
            this.dataInicioSelecao = this.selectedCells[0].date
            this.dataFinalSelecao = this.dataInicioSelecao
        }

        if (this.hasRange()) {
            this.dataFinalSelecao = this.selectedCells[this.selectedCount - 1].date
        }

    }

    /**
     * Duplicates and unselectable cells are ignored. Each newly added cell fires onDateSelected at
     * once, before notifyListener reports the whole selection.
     */
    private fun addSelectedCell(cell: CalendarCell) {
        if (!this.selectedCells.contains(cell) && cell.isSelectable) {
            this.selectedCells.add(cell)
            cell.isSelected = true

            this.intervaloDataSelecionadaListenerCalendar.onDateSelected(cell.date)
            selectedCount = this.selectedCells.size
            this.sortSelectedCells()
            return
        }


        this.sortSelectedCells()
    }

    private fun updateSelectionDates() {
        this.dataInicioSelecao = this.selectedCells[0].date

        if (this.hasRange()) {
            this.dataFinalSelecao = this.selectedCells[this.selectedCount - 1].date
            this.notifyListener()
        }

    }

    /**
     * Reports the first selected date. Once two or more cells are selected, it also reports the
     * start and end as a two-element list.
     */
    private fun notifyListener() {

        if (this.selectedCells.isNotEmpty()) {
            this.intervaloDataSelecionadaListenerCalendar.onDateSelected(this.selectedCells[0].date)
        }

        if (this.selectedCells.size > 1) {
            this.intervaloDataSelecionadaListenerCalendar.onIntervalSelected(listOf(this.dataInicioSelecao, this.dataFinalSelecao))
        }

    }

    private fun sortSelectedCells() {
        this.selectedCells.sortWith(Comparator { celulaMensal1, celulaMensal2 ->
            val secondDate = celulaMensal2.date
            when {
                isCellBefore(secondDate, celulaMensal1) -> -1
                isCellBefore(celulaMensal2.date, celulaMensal1) -> 1
                else -> 0
            }
        })


    }

    /**
     * Cells that dropped out of the selection may still carry INICIO, MEIO or FINAL from an
     * earlier range, so their state is cleared here.
     */
    private fun clearUnselectedRangeStates() {
        for (monthCells in this.celulas) {
            for (weekCells in monthCells) {
                for (cell in weekCells) {
                    if (!cell.isSelected) {
                        cell.rangeState = RangeState.NENHUM
                    }
                }
            }
        }
    }

    /**
     * Empties both selection lists and clears the selected flag on the cells they held. Range
     * states and selectedCount are not touched.
     */
    private fun clearSelection() {
        for (cell in this.selectedCells) {
            cell.isSelected = false
        }

        this.selectedCells.clear()
        this.selectedCals.clear()
    }

    /**
     * Removes the first cell whose date equals the given instant exactly, and the first calendar
     * on the same day. Each loop stops right after removing, because removing during a for-each
     * over an ArrayList would otherwise throw ConcurrentModificationException.
     */
    private fun deselectDate(
        date: Date?, calendar: Calendar
    ): Date? {
        for (cell in this.selectedCells) {
            if (cell.date == date) {
                cell.isSelected = false
                this.selectedCells.remove(cell)
                break
            }
        }
        for (selectedCal in this.selectedCals) {
            if (sameDate(selectedCal, calendar)) {
                this.selectedCals.remove(selectedCal)
                break
            }
        }
        return date
    }

    /**
     * Matches by day, month and year in the picker's zone, so the time of day is ignored. Because
     * only selectable cells are returned, padding copies of a date in a neighbouring month are
     * skipped and the in-month cell is found.
     */
    private fun getMonthCellWithIndexByDate(date: Date): MonthCellWithMonthIndex? {
        val searchCal = Calendar.getInstance(this.timeZone, LOCALE_BR)
        searchCal.time = date

        val actualCal = Calendar.getInstance(this.timeZone, LOCALE_BR)

        var monthIndex = 0
        for (monthCells in this.celulas) {
            for (weekCells in monthCells) {
                for (cell in weekCells) {
                    actualCal.time = cell.date
                    if (sameDate(actualCal, searchCal)) {
                        if (cell.isSelectable) {
                            return MonthCellWithMonthIndex(cell, monthIndex)
                        }

                    }
                }

            }
            monthIndex++
        }
        return null
    }

    /**
     * Builds the week rows for one month, starting on the first day of the week that holds the
     * 1st. Selection and range states are restored from selectedCals.
     */
    private fun getMonthCells(
        month: MonthDescriptor, startCal: Calendar, monthIndex: Int
    ): List<List<CalendarCell>> {


        val cal = Calendar.getInstance(this.timeZone, LOCALE_BR)
        cal.time = startCal.time

        val cells = ArrayList<List<CalendarCell>>()

        // Start on the first day of the week that contains the first day of the month
        cal.set(Calendar.DAY_OF_MONTH, 1)
        val firstDayOfWeek = cal.get(Calendar.DAY_OF_WEEK)
        // Example: if the week starts on Sunday (1) and the 1st is a Wednesday (4), the offset is
        // -3. If it starts on Monday (2) and the 1st is a Sunday (1), the offset of 1 becomes -6,
        // which moves back to the previous Monday.
        var offset = cal.firstDayOfWeek - firstDayOfWeek
        if (offset > 0) {
            offset -= 7
        }
        cal.add(Calendar.DATE, offset)

        val minSelectedCal = minDate(selectedCals)
        val maxSelectedCal = maxDate(selectedCals)
        // Adds weeks until a week begins in a later month. For December (11) the limit is 12: the
        // next January has month 0 but a later year, so the year test ends the loop.
        while ((cal.get(Calendar.MONTH) < month.month + 1 || cal.get(Calendar.YEAR) < month.year)
            && cal.get(Calendar.YEAR) <= month.year
        ) {
            val weekCells = ArrayList<CalendarCell>()
            cells.add(weekCells)
            for (dayOfWeek in 0 until 7) {
                val date = cal.time
                val isCurrentMonth = cal.get(Calendar.MONTH) == month.month
                val isSelected = isCurrentMonth && containsDate(selectedCals, cal)
                // A day is selectable only inside its own month and within the inclusive minCal to
                // maxCal bounds.
                val isSelectable = isCurrentMonth && betweenDates(cal.time, minCal, maxCal)
                val isToday = isToday(cal)
                val value = cal.get(Calendar.DAY_OF_MONTH)

                var rangeState = RangeState.NENHUM
                // Rebuilding restores range highlighting whenever two or more days were already
                // selected.
                if (selectedCals.size > 1) {
                    if (sameDate(minSelectedCal as Calendar, cal)) {
                        rangeState = RangeState.INICIO
                    } else if (sameDate(maxDate(selectedCals) as Calendar, cal)) {
                        rangeState = RangeState.FINAL
                    } else if (betweenDates(cal.time, minSelectedCal, maxSelectedCal)) {
                        rangeState = RangeState.MEIO
                    }
                }

                weekCells.add(CalendarCell(date, isCurrentMonth, isSelectable, isSelected, isToday, false, value, rangeState))
                cal.add(Calendar.DATE, 1)
                if (isToday) {
                    currentMonthIndex = monthIndex
                }
            }
            scrollToMonth(currentMonthIndex)
        }

        return cells
    }

    /**
     * Changes how individual day cells are rendered and redraws existing rows.
     */
    fun setCustomDayView(diaViewAdapterCalendar: DayViewAdapter) {
        this.dayViewAdapter = diaViewAdapterCalendar
        this.monthAdapter.notifyDataSetChanged()
    }

    fun setIntervaloDataSelecionadaListener(intervaloDataSelecionadaListenerCalendar: IntervaloDataSelecionadaListener) {
        this.intervaloDataSelecionadaListenerCalendar = intervaloDataSelecionadaListenerCalendar
    }

    /**
     * Returned by init so callers can chain the mode, the range length and the initial dates.
     * inMode should come before withSelectedDate, because the mode check and doSelectDate both
     * read modoSelecao.
     */
    inner class FluentSelector {


        fun inMode(mode: SelectionMode): FluentSelector {
            modoSelecao = mode
            refreshAdapter()
            return this
        }

        /**
         * For example, withRangeDays(7) stores 6. Any value of 1 or less leaves hasRangeLimit
         * false.
         */
        fun withRangeDays(days: Int): FluentSelector {
            rangeDays = days - 1
            refreshAdapter()
            return this
        }

        fun withSelectedDate(selectedDates: Date): FluentSelector {
            return this.withSelectedDates(listOf(selectedDates))
        }

        /**
         * Rejects more than one date in SIMPLES mode and more than two in INTERVALO mode. It then
         * selects each date in turn and scrolls to the first month holding a selection.
         */
        private fun withSelectedDates(selectedDates: Collection<Date>?): FluentSelector {
            if (modoSelecao == SelectionMode.SIMPLES && (selectedDates?.size as Int) > 1) {
                throw IllegalArgumentException("Modo SIMPLES nao pode ser usado com m\u00faltipla sele\u00e7\u00e3o de datas.")
            }
            if (modoSelecao == SelectionMode.INTERVALO && (selectedDates?.size as Int) > 2) {
                throw IllegalArgumentException(
                    "Modo INTERVALO s\u00f3 permite duas sele\u00e7\u00e3o de datas. Voc\u00ea tentou passar " + selectedDates?.size
                )
            }

            if (selectedDates != null) {
                for (date in selectedDates) {
                    this@CalendarPickerView.selectDate(date)
                }
            }

            this@CalendarPickerView.scrollToSelectedMonth()

            this@CalendarPickerView.refreshAdapter()
            return this
        }


    }

    /**
     * Supplies one row per entry in months, pairing it with the cell grid at the same index in
     * celulas.
     */
    inner class DayAdapter : BaseAdapter() {


        private val inflater: LayoutInflater = LayoutInflater.from(context)

        /**
         * Rows are not clickable as list items. Day taps reach the picker through
         * cellClickedListener instead.
         */
        override fun isEnabled(position: Int): Boolean {
            return false
        }

        override fun getCount(): Int {
            return this@CalendarPickerView.months.size
        }

        override fun getItem(position: Int): Any {
            return this@CalendarPickerView.months[position]
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        /**
         * convertView is never reused. A new month view is built and bound on every call, tagged
         * with the class of the current day view adapter.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            val monthView = CalendarMonthView.create(
                MonthViewParams(
                    parent as ViewGroup,
                    inflater,
                    weekdayNameFormat,
                    cellClickedListener,
                    colorLinePartitionDay,
                    backgroundDaysOfMonth,
                    colorCurrentDay,
                    calendarColorDescriptionMonth,
                    showTitleDaysOfWeek,
                    colorDaysOfWeek,
                    decoratorCalendars,
                    LOCALE_BR,
                    dayViewAdapter
                )
            )
            monthView.setTag(R.id.componentesui_day_view_adapter_class, dayViewAdapter.javaClass)
            monthView.setDecoratorCalendars(decoratorCalendars)
            monthView.init(months[position], celulas[position], displayOnly, titleTypeface, dateTypeface)
            return monthView
        }
    }


    /**
     * Ignores taps on days outside the inclusive minCal to maxCal bounds. For accepted taps it
     * selects the day and then announces it for accessibility.
     */
    inner class DayClickListenerImpl : CalendarMonthView.DayClickListener {
        override fun onCellClick(cell: CalendarCell, view: View) {
            val date = cell.date

            if (betweenDates(date, minCal, maxCal)) {
                doSelectDate(date, cell)
                announceSelection(view)
            }


        }
    }


    companion object {

        private const val DECODE_KEY_1 = '\ue02a'
        private const val DECODE_KEY_2 = '\u4a9c'
        private const val DECODE_KEY_3 = '\u3d25'
        private const val DECODE_KEY_4 = '\ub6f0'

        /**
         * Uses a calendar in the device's default zone. Adding to DAY_OF_YEAR carries into the
         * month and year, so a negative count can cross into the previous year.
         */
        private fun addDays(dateTime: Date, increment: Int): Date {
            val calendarRangeDatas = Calendar.getInstance()
            calendarRangeDatas.time = dateTime
            calendarRangeDatas.add(Calendar.DAY_OF_YEAR, increment)
            return calendarRangeDatas.time
        }

        private fun describeRange(minDate: Date?, maxDate: Date?): String {
            return "dataMinima: " + minDate + "\ndataMaxima: " + maxDate
        }

        /**
         * Clears the time fields in the calendar's own zone, leaving the day unchanged.
         */
        fun setMidnight(cal: Calendar) {
            cal.set(Calendar.HOUR_OF_DAY, 0)
            cal.set(Calendar.MINUTE, 0)
            cal.set(Calendar.SECOND, 0)
            cal.set(Calendar.MILLISECOND, 0)
        }

        private fun containsDate(selectedCals: List<Calendar>, cal: Calendar): Boolean {
            for (selectedCal in selectedCals) {
                if (sameDate(cal, selectedCal)) {
                    return true
                }
            }
            return false
        }

        /**
         * Both helpers return null for a null or empty list.
         */
        private fun minDate(selectedCals: List<Calendar>?): Calendar? {
            if (selectedCals != null && !selectedCals.isEmpty()) {
                selectedCals.sorted()
                return selectedCals[0]
            }
            return null
        }

        private fun maxDate(selectedCals: List<Calendar>?): Calendar? {
            if (selectedCals != null && !selectedCals.isEmpty()) {
                selectedCals.sorted()
                return selectedCals[selectedCals.size - 1]
            }
            return null
        }

        /**
         * Compares only the day, month and year, each read in its own calendar's zone.
         */
        private fun sameDate(cal: Calendar, selectedDate: Calendar): Boolean {
            return cal.get(Calendar.MONTH) == selectedDate.get(Calendar.MONTH)
                    && cal.get(Calendar.YEAR) == selectedDate.get(Calendar.YEAR)
                    && cal.get(Calendar.DAY_OF_MONTH) == selectedDate.get(Calendar.DAY_OF_MONTH)
        }

        /**
         * Inclusive at both ends.
         */
        fun betweenDates(dataSelecionada: Date, dataMinima: Calendar, maxCal: Calendar?): Boolean {
            return dataSelecionada.compareTo(dataMinima.time) >= 0
                    && dataSelecionada.compareTo(maxCal?.time) <= 0
        }

        private fun sameMonth(cal: Calendar, month: MonthDescriptor): Boolean {
            return cal.get(Calendar.MONTH) == month.month && cal.get(Calendar.YEAR) == month.year
        }

        /**
         * Compares the given calendar's day with the current time from nowMillis, read in the
         * device's default zone.
         */
        fun isToday(date: Calendar): Boolean {
            val today = Calendar.getInstance()
            today.timeInMillis = nowMillis()
            return date.get(Calendar.MONTH) == today.get(Calendar.MONTH)
                    && date.get(Calendar.YEAR) == today.get(Calendar.YEAR)
                    && date.get(Calendar.DAY_OF_MONTH) == today.get(Calendar.DAY_OF_MONTH)
        }

        // Decodes the encoded text two characters at a time.
        private fun decodeString(encoded: CharArray, length: Int): String {
            val decoded = CharArray(encoded.size)
            val pair = CharArray(2)
            var index = 0
            // The encoded array is read two characters at a time. Each pair is rewritten in place
            // by StringDecoder.decode using the four keys and copied back to the same positions.
            while (index < encoded.size) {
                pair[0] = encoded[index]
                pair[1] = encoded[index + 1]
                StringDecoder.decode(pair, DECODE_KEY_1, DECODE_KEY_2, DECODE_KEY_3, DECODE_KEY_4)
                decoded[index] = pair[0]
                decoded[index + 1] = pair[1]
                index += 2
            }
            // Only the first length characters of the decoded array are kept.
            return String(decoded, 0, length)
        }
    }


}
