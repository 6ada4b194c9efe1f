/*
 * Shows a list of AccountType options as radio-button rows and tracks one selected option. Tapping
 * a row or its button stores that option in selectedAccountType and rebinds every row, so rows
 * equal to it show as checked. The first tap also turns on delayed accessibility announcements for
 * the checked row.
 */
package o

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.radiobutton.MaterialRadioButton

internal class PixWCDValueWithdrawOrChangeCreator(
    private val context: Context,
    private val typesItems: ArrayList<AccountType>,
    currentAccountType: AccountType
) :
    RecyclerView.Adapter<PixWCDValueWithdrawOrChangeCreator.ViewHolder>() {

    /**
     * Starts as the option passed in, and only selectAccountType changes it; callers can read it
     * to learn the current choice.
     */
    var selectedAccountType: AccountType = currentAccountType
        private set

    /**
     * Stays false until the first user selection, so the initial binding announces nothing; once
     * set, it is not cleared here.
     */
    private var shouldAnnounce = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        val view = LayoutInflater.from(context).inflate(
            R.layout.adapter_module_wire_transfer_bottom_sheet_dialog_account_type,
            parent,
            false
        )
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(typesItems[position])
    }

    override fun getItemCount(): Int {
        return typesItems.size
    }

    private fun selectAccountType(item: AccountType) {
        shouldAnnounce = true
        selectedAccountType = item
        // Rebinds every row, so the old choice unchecks and the new one checks and announces.
        notifyDataSetChanged()
    }

    inner class ViewHolder(private val cardView: View) : RecyclerView.ViewHolder(cardView) {

        private val radioButton: MaterialRadioButton = itemView.findViewById(
            R.id.wire_transfer_bottom_sheet_account_type_radio_button
        )

        fun bind(item: AccountType) {
            // Compared with equals, so an equal AccountType instance also counts as selected.
            val isSelected = selectedAccountType == item
            setTitle(item)
            setChecked(isSelected)
            announceIfNeeded(isSelected)
            setClickListener(item)
        }

        private fun setTitle(item: AccountType) {
            radioButton.text = item.title
        }

        private fun setChecked(isSelected: Boolean) {
            radioButton.isChecked = isSelected
        }

        // After a user selection, the newly checked option is announced to accessibility services after a short delay.
        private fun announceIfNeeded(isSelected: Boolean) {
            if (isSelected) {
                if (shouldAnnounce) {
                    radioButton.postDelayed(this::announce, 1000)
                }
            }
        }

        private fun announce() {
            radioButton.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        }

        private fun setClickListener(item: AccountType) {
            // One listener is shared by the button and the whole row, so tapping either one
            // selects this item.
            val listener = View.OnClickListener { selectAccountType(item) }
            onClick(radioButton, listener)
            onClick(itemView, listener)
        }
    }

    companion object
}
