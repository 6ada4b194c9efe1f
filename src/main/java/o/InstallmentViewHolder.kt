/*
 * Fills one installment row with the installment number as an ordinal, the formatted value, and
 * optionally a strike-through on the value.
 */
package o

import android.graphics.Paint
import app.CurrencyFormatter
import common.bindView
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class InstallmentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val enumerated: TextView by bindView(R.id.tv_number_installments)
    private val valueInstallments: TextView by bindView(R.id.tv_value_installments)

    fun bind(installment: Int, value: Double?, strikeThrough: Boolean) {
        enumerated.text = itemView.context.getString(R.string.tml_female_ordinal_indicator, installment.toString())
        // A null value passes null as the format argument instead of leaving the text unset.
        valueInstallments.text = itemView.context.getString(R.string.tml_credit_card_parcel_real_sign, value?.let { CurrencyFormatter.formatCurrency(it) })

        // The flag is only added here, so a holder rebound with strikeThrough false keeps the
        // paintFlags it already had.
        if (strikeThrough) {
            valueInstallments.paintFlags = valueInstallments.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }
    }
}
