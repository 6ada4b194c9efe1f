/*
 * Draws one period's column in a balance card chart, with a single outcome bar. A future_bar XML
 * attribute picks the outcome bar's background. setValues stores the total, the outcome and the
 * period, then layoutBars splits the column between the bar and the space above it, using the
 * outcome divided by max from BaseBalanceGraphicBar. Selection shows or hides the highlight views,
 * and accessibility services see the bar as a button.
 */
package br.com.daldadex.myfinances.presentation.customview

import android.content.Context
import android.content.res.TypedArray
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
class BalanceCardGraphicBar
@JvmOverloads
constructor(
        context: Context?,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : BaseBalanceGraphicBar(context, attrs, defStyleAttr) {

    private val selectedBackground: View by bindView(R.id.selected_background)
    private val selectedLine: View by bindView(R.id.bar_subtitle_line)
    override val periodBold: TextView by bindView(R.id.bar_period_bold)
    override val period: TextView by bindView(R.id.bar_period)
    private val outcomeBarSpace: View by bindView(R.id.outcome_bar_top_space)
    private val outcomeBar: View by bindView(R.id.outcome_bar)
    // The background stays null when the view has no attributes or no context, for example when it
    // is created in code.
    private var outcomeBackground: Drawable? = null
    private var outcomeValue: Double = 0.0

    init {
        inflate(context, R.layout.myfinances_balance_card_graphic_bar, this)
        // Styling runs after inflation because it sets a background on the inflated outcome bar.
        applyStyle(attrs, context)
        layoutBars()
        ViewCompat.setAccessibilityDelegate(this, ButtonAccessibilityDelegate())
    }

    // Reads the BalanceCardGraphicBar styleable. When future_bar is true it uses the future
    // outcome drawable, otherwise the regular account outcome drawable, and a missing attribute
    // counts as false.
    private fun applyStyle(attrs: AttributeSet?, context: Context?) {
        if (attrs != null && context != null) {
            val values: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.BalanceCardGraphicBar)
            val futureBar = values.getBoolean(R.styleable.BalanceCardGraphicBar_future_bar, false)
            if (futureBar) {
                outcomeBackground = ContextCompat.getDrawable(context, R.drawable.myfinances_bg_balance_card_future_outcome_graphic_bar_top_rounded_selected)
            } else {
                outcomeBackground = ContextCompat.getDrawable(context, R.drawable.myfinances_bg_balance_account_outcome_graphic_bar_top_rounded_selected)
            }
            outcomeBar.background = outcomeBackground
            // The TypedArray is recycled once the attribute has been read, as Android requires.
            values.recycle()
        }
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        updateSelection(selected)
    }

    // Keeps the subtitle line and highlight background visible only while the bar is selected,
    // then lets the base class apply its own selected styling.
    private fun updateSelection(selected: Boolean) {
        if (selected) {
            selectedLine.visibility = View.VISIBLE
            selectedBackground.visibility = View.VISIBLE
        } else {
            selectedLine.visibility = View.GONE
            selectedBackground.visibility = View.GONE
        }
        applySelected(selected)
    }

    // Stores the values before calling layoutBars, which reads them together with max.
    fun setValues(total: Double, outcome: Double, periodsDate: Pair<out Date, out Date>) {
        setTotal(total)
        outcomeValue = outcome
        setPeriodDate(periodsDate)
        layoutBars()
    }

    private fun layoutBars() {
        // A zero maximum falls back to 1 to avoid dividing by zero
        val maxValue = if (max == 0.0) 1f else max.toFloat()
        val outcomePercent = calculatePercent(outcomeValue / maxValue)
        // With max 200 and outcome 50, the space gets the complement of the outcome percent. Any
        // percent above 1 clamps the space to 0.
        val outcomeComplementary = maxOf((1f - outcomePercent), 0f)
        outcomeBarSpace.setBarHeight(outcomeComplementary)
        outcomeBar.setBarHeight(outcomePercent)
        // Each relayout resets the base styling to the unselected appearance.
        applySelected(false)
        invalidate()
    }

    // Makes accessibility services announce the bar as an android.widget.Button.
    inner class ButtonAccessibilityDelegate : AccessibilityDelegateCompat() {
        override fun onInitializeAccessibilityNodeInfo(host: View?, info: AccessibilityNodeInfoCompat?) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            info?.setClassName("android.widget.Button")
        }
    }
}
