/*
 * Draws two horizontal bars whose layout weights show how income compares with outcome, with a
 * dashed bar shown only while both weights are non-zero. setValues checks the inputs, gives any
 * non-zero value a minimum share and then either applies the weights at once or runs a
 * ValueAnimator that feeds animateBars on each frame. Every path ends in updateBars, the only
 * place that writes the weights and the dashed bar visibility.
 */
package br.com.daldadex.myfinances.presentation.customview

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout
import common.R
import common.bindView
import common.compareWithTolerance

class BalanceGraphicCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val incomeBar: View by bindView(R.id.income_bar)
    private val outcomeBar: View by bindView(R.id.outcome_bar)
    private val dashedBar: View by bindView(R.id.dashed_bar)

    init {
        View.inflate(context, R.layout.myfinances_view_balance_graphic, this)
    }

    /**
     * Throws IllegalArgumentException when either value is negative beyond the 0.001 tolerance.
     * With income 100 and outcome 1 the total is 101, minValue is 2.525, and the final weights are
     * 100 and 2.525 instead of 100 and 1.
     */
    fun setValues(
        income: Double,
        outcome: Double,
        animate: Boolean = true
    ) {
        require(income.compareWithTolerance(0.0, 0.001) >= 0)
        require(outcome.compareWithTolerance(0.0, 0.001) >= 0)

        // When both are zero, the bars get equal weights of 1 and 1 without animation, and the
        // animate flag is ignored.
        if (income.compareWithTolerance(0.0, 0.001) == 0 && outcome.compareWithTolerance(0.0, 0.001) == 0) {
            updateBars(
                    income = 1.0,
                    outcome = 1.0
            )
        } else {
            val total = income + outcome
            // A non-zero bar always takes at least a small share of the total so it stays visible
            val minValue = total * MIN_PERCENTAGE_VALUE

            // A zero value stays 0.0 so its bar collapses and is not lifted to the minimum share.
            val incomeValue = maxOf(income, minValue)
                .takeIf { income.compareWithTolerance(0.0, 0.001) != 0 }
                ?: 0.0
            val outcomeValue = maxOf(outcome, minValue)
                .takeIf { outcome.compareWithTolerance(0.0, 0.001) != 0 }
                ?: 0.0

            if (animate) {
                // Both bars start at half of the total and grow or shrink to their final weights
                val dividedTotal = total / 2
                ValueAnimator.ofFloat(0f, 100f).apply {
                    interpolator = AccelerateDecelerateInterpolator()
                    duration = ANIMATION_DURATION
                    addUpdateListener { animator ->
                        animateBars(dividedTotal, incomeValue, outcomeValue, animator)
                    }
                    interpolator = AccelerateDecelerateInterpolator()
                    start()
                }
            } else {
                updateBars(incomeValue, outcomeValue)
            }
        }
    }

    /**
     * At fraction 0 both weights equal half the total, and at fraction 1 they reach their final
     * values. With total 101 and income 100 at fraction 0.5, itemAnimated is 25.25 and the income
     * weight is 50 + 25.25 = 75.25.
     */
    private fun animateBars(dividedTotal: Double, incomeValue: Double, outcomeValue: Double, animator: ValueAnimator) {
        val fraction = animator.animatedFraction
        val itemAnimated = dividedTotal - dividedTotal * fraction

        updateBars(
                incomeValue * fraction + itemAnimated,
                outcomeValue * fraction + itemAnimated
        )
    }

    /**
     * The dashed bar is visible only when both weights are non-zero within 0.001, so it hides as
     * soon as one bar collapses.
     */
    private fun updateBars(income: Double, outcome: Double) {
        dashedBar.visibility = when (income.compareWithTolerance(0.0, 0.001) != 0 && outcome.compareWithTolerance(0.0, 0.001) != 0) {
            true -> View.VISIBLE
            else -> View.GONE
        }

        // The cast needs both bars to sit in a LinearLayout in the inflated layout, or it throws
        // ClassCastException. Reassigning layoutParams pushes the changed weight back to the view.
        incomeBar.layoutParams = (incomeBar.layoutParams as LinearLayout.LayoutParams).apply {
            weight = income.toFloat()
        }

        outcomeBar.layoutParams = (outcomeBar.layoutParams as LinearLayout.LayoutParams).apply {
            weight = outcome.toFloat()
        }

        requestLayout()
    }

    companion object {
        const val MIN_PERCENTAGE_VALUE = 0.025
        const val ANIMATION_DURATION = 1500L
    }
}
