/*
 * A RelativeLayout that draws seven daily expense bars, with a tooltip over the selected bar and
 * the account and cards values below. setBars scales every bar against the largest total, fills
 * empty slots with zero-valued days after the last given date, and selects the bar matching the
 * chosen day. A tap (wired in onFinishInflate) or setBars selects a bar: this updates the labels
 * and posts a height check that moves the tooltip with a ConstraintSet and translationY. The
 * selected index and the last applied height are shared by these steps.
 */
package br.com.daldadex.myfinances.presentation.customview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import java.util.Calendar
import o.AccessibilityAnnouncer
import support.CategorySource
import support.CurrencyFormats
import support.CurrentDateProvider
import support.DailyBarData
import support.Dimensions
import support.R
import common.bindView
import support.setOnClick

class DailyExpenseCardGraphic @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private val categorySource: CategorySource = CurrentDateProvider()
    /**
     * Set one day before today, so that with an empty list the filling loop in setBars puts the
     * first bar on today and the rest on the next six days.
     */
    private val emptyItem = DailyBarData(categorySource.today, total = 0.0, account = 0.0, cards = 0.0).apply {
        date.add(Calendar.DAY_OF_MONTH, -1)
    }

    /**
     * Index into bars, or -1 while no bar is selected.
     */
    private var selection: Int = -1
    /**
     * The bar height the tooltip was last placed for; applyBarHeight repositions only when the
     * height differs, and selectBar resets it to -1f.
     */
    private var lastHeight: Float = -1f

    private val mainContent: ConstraintLayout by bindView(R.id.graphic_main_content)

    private val bar1: DailyExpenseGraphicBar by bindView(R.id.graphic_bar1)
    private val bar2: DailyExpenseGraphicBar by bindView(R.id.graphic_bar2)
    private val bar3: DailyExpenseGraphicBar by bindView(R.id.graphic_bar3)
    private val bar4: DailyExpenseGraphicBar by bindView(R.id.graphic_bar4)
    private val bar5: DailyExpenseGraphicBar by bindView(R.id.graphic_bar5)
    private val bar6: DailyExpenseGraphicBar by bindView(R.id.graphic_bar6)
    private val bar7: DailyExpenseGraphicBar by bindView(R.id.graphic_bar7)

    private val graphicSubtitleContainer: View by bindView(R.id.graphic_subtitle_content)
    private val graphicSubtitleAccountContainer: View by bindView(R.id.graphic_account_expense_subtitle_container)
    private val graphicSubtitleAccountExpense: TextView by bindView(R.id.graphic_account_subtitle_value)
    private val graphicSubtitleCardContainer: View by bindView(R.id.graphic_cards_expense_subtitle_container)
    private val graphicSubtitleCardsExpense: TextView by bindView(R.id.graphic_cards_subtitle_value)

    private val tooltipValue: TextView by bindView(R.id.graphic_tooltip_value)
    private val tooltipIndicator: View by bindView(R.id.graphic_tooltip_indicator)


    private var showGraphicLegend = true

    init {
        inflate(context, R.layout.myfinances_daily_expense_card_graphic, this)
    }

    /**
     * Kotlin runs initializers in order, so this runs after inflate in the init block. List
     * positions match the BarPosition ordinals.
     */
    private val bars: List<DailyExpenseGraphicBar> = listOf(bar1, bar2, bar3, bar4, bar5, bar6, bar7)

    fun setShowGraphicLegend(value: Boolean) {
        this.showGraphicLegend = value
        graphicSubtitleContainer.visibility = if (value) VISIBLE else GONE
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Runs only when this view is inflated from XML, because that is when Android calls
        // onFinishInflate.
        setupBarClicks()
    }

    private fun setupBarClicks() {
        bar1.setOnClick { selectBar(BarPosition.FIRST.ordinal, true) }
        bar2.setOnClick { selectBar(BarPosition.SECOND.ordinal, true) }
        bar3.setOnClick { selectBar(BarPosition.THIRD.ordinal, true) }
        bar4.setOnClick { selectBar(BarPosition.FOURTH.ordinal, true) }
        bar5.setOnClick { selectBar(BarPosition.FIFTH.ordinal, true) }
        bar6.setOnClick { selectBar(BarPosition.SIXTH.ordinal, true) }
        bar7.setOnClick { selectBar(BarPosition.SEVENTH.ordinal, true) }
    }

    private fun selectBar(index: Int, announce: Boolean = false) {
        // Avoid selecting bars that do not exist.
        if (index < BarPosition.FIRST.ordinal || index > BarPosition.SEVENTH.ordinal) return

        // Saved so the view's own accessibility setting can be restored once the bar states have
        // changed.
        val initialImportance = importantForAccessibility

        // Hide the bars from accessibility services while the selection changes.
        importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS

        // Clears the old bar and detaches its listener, so later height changes on that bar no
        // longer move the tooltip.
        if (selection > -1) {
            bars[selection].isSelected = false
            bars[selection].onHeightChangedListener = null
            lastHeight = -1f
        }
        bars[index].also {
            it.isSelected = true
            // Posted so the height is read after pending layout work; the listener reruns the same
            // check whenever this bar reports a new height.
            it.post(applyBarHeight(it))
            it.onHeightChangedListener = { _ -> it.post(applyBarHeight(it)) }
            updateLabels(it)
        }
        selection = index

        importantForAccessibility = initialImportance

        // Only taps pass true; setBars selects with the default false, so a data refresh is not
        // announced.
        if (announce) {
            AccessibilityAnnouncer.announce(bars[index], 0)
        }
    }

    /**
     * Example: three items for Mon, Tue and Wed with totals 10, 40 and 20 give max 40. Slots 3 to
     * 6 become zero-valued Thu to Sun, and a selectedDate on Tue selects index 1. If no date
     * matches, selectBar is not called.
     */
    fun setBars(barsData: List<DailyBarData>, selectedDate: Calendar) {
        if (barsData.size > 7) {
            throw IllegalArgumentException("Esse gráfico comporta até 7 barras (Recebido dados para ${barsData.size} barras).")
        }
        // An empty list gives 0.0 here, and all seven bars are bound with zero values.
        val max = (barsData.maxByOrNull { it.total })?.total ?: 0.0
        var selectedBar: Int? = null
        var lastItem = if (barsData.isNotEmpty()) barsData[0].copy() else emptyItem
        for (index in 0..6) {
            if (index < barsData.size) {
                lastItem = barsData[index].copy()
            } else {
                // copy() keeps the same Calendar reference and add() changes it in place. Cloning
                // stops the filler dates from shifting the caller's item or emptyItem.
                val date = ((lastItem.date.clone()) as Calendar).apply {
                    add(Calendar.DAY_OF_MONTH, 1)
                }
                lastItem = lastItem.copy(date = date, total = 0.0, account = 0.0, cards = 0.0)
            }
            bindBar(bars[index], lastItem, max).also {
                // If several bars fall on the same day, the last one wins.
                if (lastItem.date.isSameDay(selectedDate)) {
                    selectedBar = index
                }
            }
        }
        if (selectedBar != null) {
            selectBar(selectedBar ?: -1)
        }
    }

    private fun bindBar(view: DailyExpenseGraphicBar, data: DailyBarData, max: Double) {
        view.setValues(data.date, max, data.total, data.account, data.cards)
    }

    /**
     * Compares only day, month and year, so times within a day do not matter.
     */
    private fun Calendar.isSameDay(other: Calendar): Boolean {
        return get(Calendar.DAY_OF_MONTH) == other.get(Calendar.DAY_OF_MONTH) &&
                get(Calendar.MONTH) == other.get(Calendar.MONTH) &&
                get(Calendar.YEAR) == other.get(Calendar.YEAR)
    }

    /**
     * Returns a lambda so it can be passed to post() and reused by the height listener.
     */
    private fun applyBarHeight(view: DailyExpenseGraphicBar): () -> Unit = {
        val height = view.barHeight
        if (lastHeight != height) {
            lastHeight = height
            showTooltipValue(view.total)
            constrainTooltip(view)
            positionTooltips(view)
        }
    }

    private fun showTooltipValue(total: Double) {
        tooltipValue.text = CurrencyFormats.currency().format(total)
    }

    /**
     * The indicator is pinned to both edges of the bar. The value label is pinned to the start
     * edge only on the first bar and the end edge only on the last, so it grows inward there; on
     * the other bars it is pinned to both edges.
     */
    private fun constrainTooltip(view: DailyExpenseGraphicBar) {
        ConstraintSet().also { set ->
            set.clone(mainContent)
            set.connect(
                tooltipIndicator.id, ConstraintSet.START,
                view.id, ConstraintSet.START
            )
            set.connect(
                tooltipIndicator.id, ConstraintSet.END,
                view.id, ConstraintSet.END
            )
            when (view) {
                bars.first() -> {
                    set.connect(
                        tooltipValue.id, ConstraintSet.START,
                        view.id, ConstraintSet.START
                    )
                    set.clear(tooltipValue.id, ConstraintSet.END)
                }
                bars.last() -> {
                    set.clear(tooltipValue.id, ConstraintSet.START)
                    set.connect(
                        tooltipValue.id, ConstraintSet.END,
                        view.id, ConstraintSet.END
                    )
                }
                else -> {
                    set.connect(
                        tooltipValue.id, ConstraintSet.START,
                        view.id, ConstraintSet.START
                    )
                    set.connect(
                        tooltipValue.id, ConstraintSet.END,
                        view.id, ConstraintSet.END
                    )
                }
            }
            // Applies the changed constraints back to mainContent, starting from the cloned
            // current layout.
            set.applyTo(mainContent)
        }
    }

    private fun positionTooltips(view: DailyExpenseGraphicBar) {
        val height = view.barHeight
        // Both views follow the bar's height, offset by different spacing amounts.
        tooltipIndicator.translationY = height - Dimensions.spacing(4)
        tooltipValue.translationY = height - Dimensions.spacing(3)
    }

    /**
     * The visible text uses the currency format, while the content descriptions use the spoken
     * format for screen readers.
     */
    private fun updateLabels(view: DailyExpenseGraphicBar) {
        graphicSubtitleAccountExpense.text =
            CurrencyFormats.currency().format(view.account)
        graphicSubtitleCardsExpense.text =
            CurrencyFormats.currency().format(view.cards)
        graphicSubtitleAccountContainer.contentDescription =
            context.getString(
                R.string.my_finances_account_label_with_value,
                CurrencyFormats.spokenCurrency().format(view.account)
            )
        graphicSubtitleCardContainer.contentDescription =
            context.getString(
                R.string.my_finances_cards_label_with_value,
                CurrencyFormats.spokenCurrency().format(view.cards)
            )
    }

    /**
     * The ordinals 0 to 6 match the order of bars, and selectBar uses the first and last ordinals
     * as its valid range.
     */
    private enum class BarPosition {
        FIRST,
        SECOND,
        THIRD,
        FOURTH,
        FIFTH,
        SIXTH,
        SEVENTH
    }
}
