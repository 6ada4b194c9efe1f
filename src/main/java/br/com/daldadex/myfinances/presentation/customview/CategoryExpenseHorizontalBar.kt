/*
 * Draws one horizontal bar split into an account segment, a card segment and an empty remainder,
 * sized as fractions of a maximum value. setValues checks the inputs, stores them and calls
 * updateBars, which turns each amount into a width fraction. It then applies the fractions to the
 * three child views and picks rounded or flat backgrounds so that only the outer ends of the
 * filled part look rounded.
 */
package br.com.daldadex.myfinances.presentation.customview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat

import br.com.daldadex.myfinances.R

import kotlin.math.max
import kotlin.math.min

import common.bindView
import common.compareWithTolerance
import app.dpToPx

class CategoryExpenseHorizontalBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private val barAccount: View by bindView(R.id.bar_account_expense)
    private val barCard: View by bindView(R.id.bar_card_expense)
    private val barSpace: View by bindView(R.id.bar_right_space)

    private var maxValue: Double = 0.0
    private var accountExpense: Double = 0.0
    private var cardExpense: Double = 0.0

    init {
        // Running updateBars right after inflating starts the bar empty: every field is zero, so
        // the remainder gets the full width.
        inflate(context, R.layout.myfinances_category_expense_horizontal_bar, this)
        updateBars()
    }

    fun setValues(maxValue: Double, accountExpense: Double, cardExpense: Double) {
        require(maxValue.compareWithTolerance(0.0, TOLERANCE) >= 0) { "\"maxValue ($maxValue)\" não pode ser inferior a zero" }
        require(accountExpense.compareWithTolerance(0.0, TOLERANCE) >= 0) { "\"accountExpense ($accountExpense)\" não pode ser inferior a zero" }
        require(cardExpense.compareWithTolerance(0.0, TOLERANCE) >= 0) { "\"cardExpense ($cardExpense)\" não pode ser inferior a zero" }
        val sum = accountExpense + cardExpense
        // Amounts are only stored once every check passes, so a failed call keeps the previous bar
        // unchanged.
        require(maxValue.compareWithTolerance(sum, TOLERANCE) >= 0) {
            "\"maxValue ($maxValue)\" não pode ser inferior à soma de \"accountExpense\" e \"cardExpense\" ($accountExpense + $cardExpense" +
                decode(charArrayOf('\u8ada', '\ucf86', 'X'), (ViewConfiguration.getWindowTouchSlop() shr 8) + 17729).intern() +
                "$sum)"
        }

        this.maxValue = maxValue
        this.accountExpense = accountExpense
        this.cardExpense = cardExpense

        updateBars()
    }

    private fun updateBars() {
        // A zero maximum becomes 1 to avoid dividing by zero; the checks above force both expenses
        // to about zero in that case.
        val maxValue = if (maxValue == 0.0) 1f else maxValue.toFloat()
        val accountExpensePercentage = (accountExpense / maxValue).clamp()
        val cardExpensePercentage = (cardExpense / maxValue).clamp()
        // Clamping can push the sum past 1, so the remainder is floored at 0. For example, 0.99
        // and 0.001 become 0.99 and 0.025, which leaves no remainder.
        val rightSpacePercentage = max(1f - accountExpensePercentage - cardExpensePercentage, 0f)

        barAccount.setBarWidth(accountExpensePercentage)
        barCard.setBarWidth(cardExpensePercentage)
        barSpace.setBarWidth(rightSpacePercentage)

        setAccountBackground(accountExpensePercentage, cardExpensePercentage, rightSpacePercentage)
        setCardBackground(accountExpensePercentage, cardExpensePercentage, rightSpacePercentage)

        invalidate()
    }

    private fun setAccountBackground(
        accountExpensePercentage: Float,
        cardExpensePercentage: Float,
        rightSpacePercentage: Float
    ) {
        // After clamp, any non-zero share is at least MINIMUM, so "< MINIMUM" means an empty
        // segment. Only an account segment that fills the bar alone gets both ends rounded.
        val background = when {
            accountExpensePercentage < MINIMUM -> R.drawable.myfinances_bg_category_expense_account_start_rounded
            cardExpensePercentage >= MINIMUM -> R.drawable.myfinances_bg_category_expense_account_start_rounded
            rightSpacePercentage >= MINIMUM -> R.drawable.myfinances_bg_category_expense_account_start_rounded
            else -> R.drawable.myfinances_bg_category_expense_account_rounded
        }

        barAccount.setBackgroundResource(background)
    }

    private fun setCardBackground(
        accountExpensePercentage: Float,
        cardExpensePercentage: Float,
        rightSpacePercentage: Float
    ) {
        // The 1dp start margin leaves a gap after a visible account segment; it is removed when
        // the card segment starts the bar.
        var marginStart = 1.dpToPx()

        when {
            // The card segment gets both ends rounded only when it is the sole visible segment.
            accountExpensePercentage < MINIMUM && cardExpensePercentage >= MINIMUM && rightSpacePercentage < MINIMUM -> {
                barCard.setBackgroundResource(R.drawable.myfinances_bg_category_expense_card_rounded)
                marginStart = 0.dpToPx()
            }

            accountExpensePercentage < MINIMUM -> {
                barCard.setBackgroundResource(R.drawable.myfinances_bg_category_expense_card_start_rounded)
                marginStart = 0.dpToPx()
            }

            // With segments on both sides, the card segment is a flat colour with no rounding.
            rightSpacePercentage >= MINIMUM -> {
                barCard.setBackgroundColor(
                    ResourcesCompat.getColor(resources, R.color.myfinances_my_finances_green_graphic_bar, null)
                )
            }

            else -> barCard.setBackgroundResource(R.drawable.myfinances_bg_category_expense_card_end_rounded)
        }

        (barCard.layoutParams as ViewGroup.MarginLayoutParams).marginStart = marginStart
    }

    /**
     * Values are capped at 1, and positive values are raised to MINIMUM so tiny amounts stay
     * visible. For example, 0.01 becomes 0.025 and 1.4 becomes 1.
     */
    private fun Double.clamp(): Float {
        val cappedValue = min(this.toFloat(), 1f)
        return if (cappedValue > 0f) max(cappedValue, MINIMUM)
        else cappedValue
    }

    /**
     * The width is a percentage of the parent constraint, so the child views must sit in a
     * ConstraintLayout.
     */
    private fun View.setBarWidth(percentage: Float) {
        val params = layoutParams as ConstraintLayout.LayoutParams
        params.matchConstraintPercentWidth = percentage
        // The params are assigned back so the view takes up the new width.
        layoutParams = params
    }

    companion object {
        /**
         * This is the smallest visible width fraction. It is also the threshold that decides
         * whether a segment counts as present.
         */
        private const val MINIMUM = 0.025f
        /**
         * This value is the tolerance used by compareWithTolerance in the checks in setValues.
         */
        private const val TOLERANCE = 0.001

        private val stringKey = -7985119659750618374L

        // Decodes an obfuscated string literal.
        private fun decode(chars: CharArray, key: Int): String {
            val result = CharArray(chars.size)
            for (index in chars.indices) {
                // Each character is XORed with index times key, then with stringKey, and cut back
                // to a Char.
                result[index] = ((chars[index].code xor (index * key)).toLong() xor stringKey).toInt().toChar()
            }
            return String(result)
        }
    }
}
