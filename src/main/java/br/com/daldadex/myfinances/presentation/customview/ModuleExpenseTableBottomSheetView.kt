/*
 * Shows a bottom-sheet table of expense rows as a RelativeLayout, under a title, a day column and
 * three month column headers. Construction inflates the layout, fills the fixed header texts and
 * marks the title as a heading. Callers then call setContent to supply the title, the rows, a type
 * view that picks one of three header containers, and the action for the back button. The bound
 * views are first read in init, after the inflate call.
 */
package br.com.daldadex.myfinances.presentation.customview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import o.AccessibilityAnnouncer
import common.AppLocale
import app.CalendarProvider
import common.DayTotals
import common.DefaultCalendarProvider
import common.ExpenseTableAdapter
import common.ExpenseTableConfig
import common.MonthFormatter
import common.R
import o.TableRowData
import common.bindView
import common.setDelayedClickListener
import java.util.Calendar

class ModuleExpenseTableBottomSheetView @JvmOverloads constructor (
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
): RelativeLayout(context, attrs, defStyle) {
    private val headerTitle: TextView by bindView(R.id.graphic_dashboard_title)
    private val moduleTableRecycle: RecyclerView by bindView(R.id.table_bottom_recycler_view)
    private val backButton: TextIconView by bindView(R.id.graphic_dashboard_back_icon)
    private val tableCurrentMonth: TextView by bindView(R.id.daily_expense_current_header_sheet)
    private val tablePastMonth: TextView by bindView(R.id.daily_expense_past_header_sheet)
    private val tableDelayedMonth: TextView by bindView(R.id.daily_expense_delayed_header_sheet)
    private val tableDay: TextView by bindView(R.id.daily_expense_day_header)
    private val cardContainer: View by bindView(R.id.daily_header_content_card_contain)
    private val accountContainer: View by bindView(R.id.daily_header_content_account_contain)
    private val allContainer: View by bindView(R.id.daily_header_content_all_contain)

    private val calendarProvider: CalendarProvider = DefaultCalendarProvider()
    /**
     * Starts with zero totals and today's date; the only change in the shown code is the date
     * shift in init.
     */
    private val dayTotals = DayTotals(calendarProvider.currentCalendar(), 0.0, 0.0, 0.0)
    private var currentDate: Calendar = calendarProvider.currentCalendar()

    init {
        // Inflation has to come first, because setTexts and markAsHeading read views that exist
        // only in the inflated layout.
        View.inflate(context, R.layout.myfinances_module_expense_table_bottom_sheet_view, this)
        // Moves the totals' date back to the previous day
        dayTotals.date.add(Calendar.DATE, -1)
        // Vertical and not reversed; setItems later replaces this with another LinearLayoutManager
        // built from the context alone, which also lays out vertically.
        moduleTableRecycle.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        setTexts()
        AccessibilityAnnouncer.markAsHeading(headerTitle)
    }

    fun setContent(
        title: CharSequence,
        items: List<TableRowData>,
        typeView: ExpenseTableConfig.TypeView,
        dismissAction: () -> Unit
    ) {
        headerTitle.text = title
        // Each call builds a new adapter, so calling setContent again replaces the previous rows
        // instead of merging with them.
        setItems(items)
        setCardVisibility(typeView)
        AccessibilityAnnouncer.markAsButton(backButton)
        setDelayedClickListener(backButton, dismissAction)
    }

    private fun setItems(items: List<TableRowData>) {
        val tableAdapter = ExpenseTableAdapter()
        tableAdapter.submitList(items)
        moduleTableRecycle.apply {
            layoutManager = LinearLayoutManager(context)
            // Tells RecyclerView that changes to the adapter's contents will not change the size
            // of the list view itself.
            setHasFixedSize(true)
            adapter = tableAdapter
        }
    }

    private fun setTexts() {
        tableDay.text = resources.getString(R.string.daily_expenses_day)
        // Lowercasing uses the app's locale, so case rules specific to that language are applied
        // to the month names.
        tableCurrentMonth.text = MonthFormatter.currentMonthName().lowercase(AppLocale.current())
        tablePastMonth.text = MonthFormatter.pastMonthName().lowercase(AppLocale.current())
        tableDelayedMonth.text = MonthFormatter.delayedMonthName().lowercase(AppLocale.current())
    }

    private fun setCardVisibility(typeView: ExpenseTableConfig.TypeView) {
        // Exactly one container ends up visible. SINGLE_CARD and CARDS_ONLY share the card header,
        // ALL shows the all header, and every other type falls through to the account header.
        when (typeView) {
            ExpenseTableConfig.TypeView.SINGLE_CARD, ExpenseTableConfig.TypeView.CARDS_ONLY -> {
                cardContainer.visibility = View.VISIBLE
                allContainer.visibility = View.GONE
                accountContainer.visibility = View.GONE
            }
            ExpenseTableConfig.TypeView.ALL -> {
                cardContainer.visibility = View.GONE
                allContainer.visibility = View.VISIBLE
                accountContainer.visibility = View.GONE
            }
            else -> {
                cardContainer.visibility = View.GONE
                allContainer.visibility = View.GONE
                accountContainer.visibility = View.VISIBLE
            }
        }
    }
}
