/*
 * Draws one period's column in a balance chart, with an income bar and an outcome bar side by
 * side. setValues stores the total, both amounts and the period, then layoutBars sizes each bar
 * and the empty space above it from the amount divided by max, which comes from
 * BaseBalanceGraphicBar. setSelected shows or hides the highlight background and subtitle line.
 * Accessibility services see the bar as a button.
 */
package br.com.daldadex.myfinances.presentation.customview

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import java.util.Date
import kotlin.Pair
import androidx.core.view.ViewCompat
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.content.ContextCompat
import common.bindView
import br.com.daldadex.pf.R

/**
 * Graphic bar component.
 */
class BalanceAccountGraphicBar
@JvmOverloads
constructor(
        context: Context?,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : BaseBalanceGraphicBar(context, attrs, defStyleAttr) {

    private val selectedBackground: View by bindView(R.id.selected_background)
    private val selectedLine : View by bindView(R.id.bar_subtitle_line)
    override val periodBold: TextView by bindView(R.id.bar_period_bold)
    override val period: TextView by bindView(R.id.bar_period)
    private val incomeBarSpace: View by bindView(R.id.income_bar_top_space)
    private val outcomeBarSpace: View by bindView(R.id.outcome_bar_top_space)
    private val incomeBar: View by bindView(R.id.income_bar)
    private val outcomeBar: View by bindView(R.id.outcome_bar)
    // Both drawables stay null when the view is built with a null context, so the bars keep the
    // layout's own backgrounds.
    private var incomeBackground: Drawable? = null
    private var outcomeBackground: Drawable? = null
    // The amounts start at 0.0, so the first layoutBars call in init gives two empty bars.
    private var incomeValue: Double = 0.0
    private var outcomeValue: Double = 0.0

    init {
        // The layout must be inflated before layoutBars reaches the bound views.
        inflate(context, R.layout.myfinances_balance_account_graphic_bar, this)
        layoutBars()
        if (context != null) {
            incomeBackground = ContextCompat.getDrawable(context, R.drawable.myfinances_bg_balance_account_income_graphic_bar_top_rounded_selected)
            outcomeBackground = ContextCompat.getDrawable(context, R.drawable.myfinances_bg_balance_account_outcome_graphic_bar_top_rounded_selected)
            incomeBar.background = incomeBackground
            outcomeBar.background = outcomeBackground
        }
        ViewCompat.setAccessibilityDelegate(this, ButtonAccessibilityDelegate())
    }

    // Overriding setSelected keeps the highlight views in step with the view's own selected flag.
    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        updateSelection(selected)
    }

    private fun updateSelection(selected: Boolean) {
        if (selected) {
            selectedLine.visibility = View.VISIBLE
            selectedBackground.visibility = View.VISIBLE
        } else {
            selectedLine.visibility = View.GONE
            selectedBackground.visibility = View.GONE
        }
        // applySelected from the base class runs after the visibility change, in both the selected
        // and unselected case.
        applySelected(selected)
    }

    // Stores all inputs first, because layoutBars reads the stored amounts and max at the end.
    fun setValues(total: Double, income: Double, outcome: Double, periodDate: Pair<out Date, out Date>) {
        setTotal(total)
        incomeValue = income
        outcomeValue = outcome
        setPeriodDate(periodDate)
        layoutBars()
    }

    private fun layoutBars() {
        // A zero maximum falls back to 1 to avoid dividing by zero
        val maxValue = if (max == 0.0) 1f else max.toFloat()
        val incomePercent = calculatePercent(incomeValue / maxValue)
        val outcomePercent = calculatePercent(outcomeValue / maxValue)
        // The space above a bar fills the rest of the column. A percent of 0.25 leaves 0.75 of
        // space, and a percent above 1 clamps the space to 0 instead of making it negative.
        val incomeComplementary = maxOf((1f - incomePercent), 0f)
        val outcomeComplementary = maxOf((1f - outcomePercent), 0f)
        incomeBarSpace.setBarHeight(incomeComplementary)
        outcomeBarSpace.setBarHeight(outcomeComplementary)
        incomeBar.setBarHeight(incomePercent)
        outcomeBar.setBarHeight(outcomePercent)
        // Every relayout applies the unselected appearance, whatever the current selection.
        applySelected(false)
        invalidate()
    }

    // Reports the bar's class as android.widget.Button, so screen readers announce it as a button.
    inner class ButtonAccessibilityDelegate : AccessibilityDelegateCompat() {
        override fun onInitializeAccessibilityNodeInfo(host: View?, info: AccessibilityNodeInfoCompat?) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            info?.setClassName("android.widget.Button")
        }
    }
}
