/*
 * Shows a one-line balance message with a coloured icon for one of four states. setState picks a
 * private show method that writes the label, the icon text and the icon colour. ZERO uses a single
 * plain string. The other states join a regular part and a bold part through
 * TextFormatter.formatBold in a state colour. Inflation runs first in init so the child views
 * exist when the initial ZERO state is applied.
 */
package br.com.daldadex.myfinances.presentation.customview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import common.R
import androidx.core.content.res.ResourcesCompat
import common.TextFormatter
import common.bindView

class BalanceInfo @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private val contentText: TextView by bindView(R.id.balance_info_text)
    private val contentIcon: TextView by bindView(R.id.balance_info_icon)

    init {
        View.inflate(context, R.layout.myfinances_balance_info, this)
        // The view starts in the ZERO state so the message and icon are filled before any caller
        // sets a state.
        setState(State.ZERO)
    }

    /**
     * Each call overwrites the label text, icon text and icon colour together, so no setting from
     * the previous state is left behind.
     */
    fun setState(state: State) {
        when (state) {
            State.GREATER -> showGreater()
            State.LESSER -> showLesser()
            State.EVEN -> showEven()
            State.ZERO -> showZero()
        }
    }

    private fun showZero() {
        contentText.text = context.getString(R.string.my_finances_account_balance_card_month_nothing_info_label)
        contentIcon.text = context.getString(R.string.myfinances_ic_even_balance)
        contentIcon.setTextColor(ResourcesCompat.getColor(resources, R.color.myfinances_gray_56504c, null))
    }

    /**
     * EVEN uses the same icon and icon colour as ZERO but adds a bold part in a darker gray.
     */
    private fun showEven() {
        val firstPart = context.getString(
            R.string.my_finances_account_balance_card_month_even_info_label
        )
        val boldPart = context.getString(
            R.string.my_finances_account_balance_card_month_even_info_label_bold
        )

        contentText.text = TextFormatter.formatBold(
                context,
                firstPart,
                boldPart,
                R.color.myfinances_gray_231D19
            )
        contentIcon.text = context.getString(R.string.myfinances_ic_even_balance)
        contentIcon.setTextColor(ResourcesCompat.getColor(resources, R.color.myfinances_gray_56504c, null))
    }

    /**
     * LESSER uses the same green for the bold part and the icon.
     */
    private fun showLesser() {
        val firstPart = context.getString(
            R.string.my_finances_account_balance_card_month_lesser_info_label
        )
        val boldPart = context.getString(
            R.string.my_finances_account_balance_card_month_lesser_info_label_bold
        )
        contentText.text = TextFormatter.formatBold(
            context,
            firstPart,
            boldPart,
            R.color.myfinances_green_007A47
        )
        contentIcon.text = context.getString(R.string.myfinances_ic_thumb_up_released)
        contentIcon.setTextColor(ResourcesCompat.getColor(resources, R.color.myfinances_green_007A47, null))
    }

    /**
     * GREATER uses the purple warning colour for both the bold part and the alert icon.
     */
    private fun showGreater() {
        val firstPart = context.getString(
            R.string.my_finances_account_balance_card_month_greater_info_label
        )
        val boldPart = context.getString(
            R.string.my_finances_account_balance_card_month_greater_info_label_bold
        )
        contentText.text = TextFormatter.formatBold(
                context,
                firstPart,
                boldPart,
                R.color.myfinances_warning_purple
        )
        contentIcon.text = context.getString(R.string.myfinances_ic_alert)
        contentIcon.setTextColor(ResourcesCompat.getColor(resources, R.color.myfinances_warning_purple, null))
    }

    enum class State {
        GREATER,
        LESSER,
        EVEN,
        ZERO
    }
}
