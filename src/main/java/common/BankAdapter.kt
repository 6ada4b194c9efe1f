/*
 * Shows bank account types as rows in a RecyclerView, each displaying the type's name and
 * reporting taps through the caller's callback. RecyclerView sizes the list with getItemCount,
 * creates holders in onCreateViewHolder and fills them by position in onBindViewHolder, which
 * passes that entry to the holder's bind.
 */
package common

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import br.com.daldadex.sdk.android.instant.core.widget.TorteTixTextView

public class BankAdapter(
    private val banks: List<BankAccountType>,
    private val onBankClick: (BankAccountType) -> Unit
) : RecyclerView.Adapter<BankAdapter.BankViewHolder>() {

    public override fun onCreateViewHolder(group: ViewGroup, i: Int): BankViewHolder {
        val view = LayoutInflater.from(group.context)
            .inflate(ClaimReasonStatus.layout.instant_payment_manual_adapter_bank_item_type, group, false)
        return BankViewHolder(view)
    }

    public override fun onBindViewHolder(bankViewHolder: BankViewHolder, i: Int) {
        // Position i stays below getItemCount, which is banks.size, so the index lookup stays in
        // range.
        bankViewHolder.bind(banks[i])
    }

    public override fun getItemCount(): Int {
        return banks.size
    }

    public inner class BankViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val container: ConstraintLayout by bindView(
            ClaimReasonStatus.id.payment_manual_dialog_constraint_bank_account_type_container
        )
        private val typeText: TorteTixTextView by bindView(
            ClaimReasonStatus.id.payment_manual_dialog_text_bank_account_type
        )

        /**
         * Holders are reused, so each call resets the description, the text and the click handler;
         * the lambda captures activity, so a tap reports the entry bound last.
         */
        public fun bind(activity: BankAccountType) {
            setContentDescription(activity.name)
            typeText.setText(activity.name)
            itemView.onClick { onBankClick.invoke(activity) }
        }

        // Lets accessibility services announce the row as a button with the bank's name.
        private fun setContentDescription(description: String) {
            container.contentDescription = description
            ExclusionRecepitActivity.setAccessibilityClassName(container as View, Button::class.java.name)
        }
    }
}
