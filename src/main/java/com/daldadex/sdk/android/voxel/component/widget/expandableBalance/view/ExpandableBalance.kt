/*
 * Renders an account balance as a collapsible widget whose header line toggles a panel of amounts,
 * flipping an arrow and relabeling the header on each toggle. The init block inflates the layout
 * and binds every view, so all lateinit fields are set before any public call. setAccount formats
 * the amount and derives a color state from the amount and LIS value. For accountType 1 it also
 * fills the LIS line; otherwise it hides that line. Accessibility metadata is swapped on each
 * expand or collapse so screen readers offer the opposite action.
 */
package com.daldadex.sdk.android.voxel.component.widget.expandableBalance.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import o.Account
import common.Formatters
import support.R
import support.ViewListeners

class ExpandableBalance : androidx.constraintlayout.widget.ConstraintLayout {

    /**
     * Its visibility is the only record of whether the widget is expanded; toggle reads it
     * directly.
     */
    private lateinit var balanceValuesContainer: androidx.constraintlayout.widget.ConstraintLayout
    private lateinit var firstBalanceLine: androidx.constraintlayout.widget.ConstraintLayout
    private lateinit var lisValueContainer: androidx.constraintlayout.widget.ConstraintLayout
    private lateinit var balanceIconLabel: TextView
    private lateinit var balanceIconArrow: TextView
    private lateinit var amountValue: TextView
    private lateinit var lisAmountValue: TextView
    private lateinit var accountBalanceLabel: TextView
    /**
     * Invoked only when the panel expands, never when it collapses.
     */
    private var listener: Function0<Unit>? = null

    // Non-negative amount: green colors
    private var colorState = 0

    // Negative amount without LIS: red colors
    private val negativeColorState = 1

    // Negative amount covered by LIS: purple colors
    private val positiveColorState = 2

    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) :
            super(context, attributeSet, defStyleAttr)

    /**
     * Runs after whichever constructor was called, so all three entry points get the inflated
     * layout and bound views.
     */
    init {
        inflateLayout()
    }

    private fun inflateLayout() {
        View.inflate(context, R.layout.expandable_balance, this)
        balanceValuesContainer = findViewById(R.id.balance_values_container)
        firstBalanceLine = findViewById(R.id.first_balance_line)
        lisValueContainer = findViewById(R.id.lis_value_container)
        balanceIconLabel = findViewById(R.id.balance_icon_label)
        balanceIconArrow = findViewById(R.id.balance_icon_arrow)
        amountValue = findViewById(R.id.amount_value)
        lisAmountValue = findViewById(R.id.lis_amount_value)
        accountBalanceLabel = findViewById(R.id.account_balance_label)
        // Tapping the header line is the only trigger for expanding or collapsing.
        ViewListeners.setOnClickListener(firstBalanceLine) { toggle() }
        // Starts collapsed-style metadata, offering expand, matching a panel whose layout
        // presumably begins hidden.
        announce(
            firstBalanceLine,
            Button::class.java.name,
            AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_EXPAND
        )
    }

    private fun toggle() {
        // Any visibility other than GONE, including INVISIBLE, counts as expanded and leads to
        // hide.
        if (balanceValuesContainer.visibility == View.GONE) {
            show()
            if (listener != null)
                listener!!.invoke()
        } else
            hide()
    }

    private fun show() {
        balanceValuesContainer.visibility = View.VISIBLE
        balanceIconLabel.text = context.getString(R.string.label_hide_balance)
        // The arrow turns to 180 degrees over 200 ms and turns back to 0 in hide, so repeated
        // toggles alternate rather than accumulate.
        balanceIconArrow.animate().rotation(180f).duration = 200
        // Replaces the header's delegate so the exposed action is now collapse.
        announce(
            firstBalanceLine,
            Button::class.java.name,
            AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_COLLAPSE
        )
    }

    private fun hide() {
        balanceValuesContainer.visibility = View.GONE
        balanceIconLabel.text = context.getString(R.string.label_show_balance)
        balanceIconArrow.animate().rotation(0F).duration = 200
        announce(
            firstBalanceLine,
            Button::class.java.name,
            AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_EXPAND
        )
    }

    private fun hideLisValue() {
        lisValueContainer.visibility = View.GONE
    }

    private fun showLisValue() {
        lisValueContainer.visibility = View.VISIBLE
    }

    /**
     * arrowStyle defaults to 1, which yields orange; only 4 selects chocolate.
     */
    fun setAccount(balanceInfo: Account, arrowStyle: Int = 1) {
        val formattedAmount = Formatters.amountFormatter().format(balanceInfo.amount)
        val state = stateFor(balanceInfo.amount, balanceInfo.lisAmount)
        amountValue.text = formattedAmount
        // accountType 1 gets the LIS line and the current account label; any other value is
        // labeled savings and the LIS line is hidden.
        if (balanceInfo.accountType == 1) {
            val lisAmount = Formatters.amountFormatter().format(balanceInfo.lisAmount)
            setLisAmount(lisAmount)
            accountBalanceLabel.text = context.getString(R.string.current_account)
        } else {
            accountBalanceLabel.text = context.getString(R.string.saving_account)
            hideLisValue()
        }
        applyColor(state)
        setArrowColor(arrowStyle)
    }

    fun setListener(listener: Function0<Unit>) {
        this.listener = listener
    }

    private fun applyColor(newState: Int) {
        // Checks against the field colorState, which holds 0 here; a state outside 0 to 2 leaves
        // the current color and background unchanged.
        if (newState == colorState) {
            amountValue.setTextColor(ContextCompat.getColor(context, R.color.itau_light_green))
            amountValue.background = ContextCompat.getDrawable(context, R.drawable.balance_background_green)
        } else if (newState == positiveColorState) {
            amountValue.setTextColor(ContextCompat.getColor(context, R.color.itau_purple))
            amountValue.background = ContextCompat.getDrawable(context, R.drawable.balance_background_purple)
        } else if (newState == negativeColorState) {
            amountValue.setTextColor(ContextCompat.getColor(context, R.color.itau_red))
            amountValue.background = ContextCompat.getDrawable(context, R.drawable.balance_background_red)
        }
    }

    private fun setLisAmount(lisAmount: String) {
        // If the formatted text is empty, the LIS container keeps whatever visibility it already
        // had.
        if (lisAmount.isNotEmpty()) {
            lisAmountValue.text = lisAmount
            showLisValue()
        }
    }

    /**
     * Example: amount -50 with lisAmount 100 gives 2 (purple); with null or 0 gives 1 (red);
     * amount 0 gives 0 (green) whatever the LIS value.
     */
    private fun stateFor(currentAccountAmount: Double, lisAmount: Double?): Int {
        val nonNegative = currentAccountAmount >= 0
        var hasLis = false
        // A null or non-positive LIS value counts as no LIS.
        if (lisAmount != null && lisAmount > 0)
            hasLis = true
        if (nonNegative)
            return colorState
        return if (hasLis) positiveColorState else negativeColorState
    }

    private fun setArrowColor(colorStyle: Int) {
        val color = if (colorStyle == 4)
            ContextCompat.getColor(context, R.color.itau_chocolate)
        else
            ContextCompat.getColor(context, R.color.itau_orange)
        balanceIconArrow.setTextColor(color)
        balanceIconArrow.setTextColor(color)
    }

    private fun announce(
        view: View,
        description: String,
        action: AccessibilityNodeInfoCompat.AccessibilityActionCompat
    ) {
        // Each call replaces the previous delegate, so only the latest action is exposed.
        ViewCompat.setAccessibilityDelegate(view, object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityNodeInfo(
                host: View,
                info: AccessibilityNodeInfoCompat
            ) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.addAction(action)
                // Reports the header as a Button class so accessibility services treat it as a
                // pressable control.
                info.className = description
            }
        })
    }

    companion object
}
