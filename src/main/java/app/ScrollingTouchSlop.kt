/*
 * Binds a payment-value row by passing the label, value, edit-icon and main-view ids and the
 * listener to OnScrollListener. It then gives the value view a content description built from the
 * row's amount. bind reads counterD and writes counterC, both kept in the companion.
 */
package app

import android.view.View
import o.ProcessLifecycleOwnerInitializer
import o.SingleGeneratedAdapterObserver
import o.`PercentRelativeLayout$LayoutParams`

class ScrollingTouchSlop(view: View, card: EditableRow.Listener) : OnScrollListener(view, `PercentRelativeLayout$LayoutParams`.Data.view_payment_value_data_label, `PercentRelativeLayout$LayoutParams`.Data.view_payment_value_data_value, `PercentRelativeLayout$LayoutParams`.Data.view_payment_value_data_edit_icon, `PercentRelativeLayout$LayoutParams`.Data.view_payment_value_data_main_view, card) {

    companion object {
        private var counterD = 0

        private var counterC = 1
    }

    fun bind(extension: PaymentValueData) {
        val step = counterD + 67
        counterC = step % 128
        val parity = step % 2
        // The view under this id must be an AppCompatTextView, or the cast throws. The amount is
        // converted to a decimal and then a Double, and the result of CardSelected is cast to
        // CharSequence.
        val view: View = itemView.findViewById(`PercentRelativeLayout$LayoutParams`.Data.view_payment_value_data_value)
        ((view) as androidx.appcompat.widget.AppCompatTextView).setContentDescription(SingleGeneratedAdapterObserver.CardSelected(ProcessLifecycleOwnerInitializer.amountToDecimal(extension.amount()).toDouble()) as CharSequence)
        // With counterD at 0, nextStep is 49, which sets counterC to 49 and skips the throw.
        val nextStep = counterD + 49
        counterC = nextStep % 128
        // Integrity check; counterD stays even, so this branch is not taken
        if (nextStep % 2 == 0) {
            throw NullPointerException()
        }
    }
}
