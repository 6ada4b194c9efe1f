/*
 * Shows a list of debit-origin accounts, each with a title, a balance and an optional overdraft,
 * and adds one extra row at the end when showOther is true. Tapping an account row saves its
 * position in pendingSelection, rebinds every row with notifyDataSetChanged, and passes the tapped
 * item and the whole list to listener. On rebinding, bind marks the row whose position matches
 * pendingSelection as selected. selectionChanged decides whether that selected row also gets a
 * delayed accessibility focus event. Each account row builds a content description from its shown
 * texts and is reported to accessibility as a Button.
 */
package o

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import common.bindView
import br.com.daldadex.sdk.android.instant.core.features.transfer.confirm.model.TorteTixDebitOriginModel
import br.com.daldadex.sdk.android.instant.core.widget.TorteTixTextView

class TimerMessage(
    private val items: List<TorteTixDebitOriginModel>,
    private val listener: (TorteTixDebitOriginModel, List<TorteTixDebitOriginModel>) -> Unit,
    private val showOther: Boolean = false,
    private val otherBankListener: (() -> Unit)? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the adapter position of the last tapped account row. It stays null until the first
     * tap, so no row is selected before then.
     */
    private var pendingSelection: Int? = null

    /**
     * Set to true whenever an unselected row binds, or on the first bind of a selected row. A
     * selected row posts the focus event only when this is already true, so the first selected
     * bind after a reset stays silent.
     */
    private var selectionChanged: Boolean = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        if (viewType == OTHER_ITEM) {
            val inflater = LayoutInflater.from(parent.context)
            val view = inflater.inflate(ClaimReasonStatus.layout.instant_payment_manual_adapter_other_bank_item, parent, false)
            holder = OtherBankViewHolder(view)
        } else {
            val inflater = LayoutInflater.from(parent.context)
            val view = inflater.inflate(ClaimReasonStatus.layout.instant_payment_manual_adapter_debit_origin_items, parent, false)
            holder = DebitOriginViewHolder(view)
        }

        return holder
    }

    override fun getItemViewType(position: Int): Int {
        // Example: with 3 items and showOther, itemCount is 4, so position 3 is OTHER_ITEM and
        // positions 0 to 2 are account rows. Without showOther, every position is an account row.
        if (position == itemCount - 1 && showOther) {
            return OTHER_ITEM
        } else {
            return DEBIT_ORIGIN_ITEM
        }
    }

    override fun getItemCount(): Int {
        // Adds one slot for the trailing row, but only when showOther is true.
        return items.size + getOtherCount()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder.itemViewType == OTHER_ITEM) {
            (holder as OtherBankViewHolder).bindOther()
        } else {
            // The position is below items.size here, because the only non-account position is the
            // last one, and only when showOther is set.
            val item = items[position]
            (holder as DebitOriginViewHolder).bind(item)
        }
    }

    fun updateSelectionChanged(selectionChanged: Boolean) {
        this.selectionChanged = selectionChanged
    }

    private fun getOtherCount(): Int {
        return if (showOther) 1 else 0
    }

    inner class OtherBankViewHolder(private val v: View) : RecyclerView.ViewHolder(v) {
        val container: ConstraintLayout by bindView(ClaimReasonStatus.id.instant_payment_manual_other_bank_container_item)

        fun bindOther() {
            container.prepareItem()
            // A tap runs otherBankListener. When that listener is null, the tap does nothing.
            container.setClickListener(View.OnClickListener {
                otherBankListener?.invoke()
            })
        }
    }

    inner class DebitOriginViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val container: ConstraintLayout by bindView(ClaimReasonStatus.id.instant_payment_manual_debit_origin_container_item)

        private val title: TorteTixTextView by bindView(ClaimReasonStatus.id.instant_payment_manual_debit_origin_text_view_origin_title)

        private val labelBalance: TorteTixTextView by bindView(ClaimReasonStatus.id.instant_payment_manual_debit_origin_text_view_label_balance)

        private val balance: TorteTixTextView by bindView(ClaimReasonStatus.id.instant_payment_manual_debit_origin_text_view_balance)

        private val labelOverdraft: TorteTixTextView by bindView(ClaimReasonStatus.id.instant_payment_manual_debit_origin_text_view_label_overdraft)

        private val overdraft: TorteTixTextView by bindView(ClaimReasonStatus.id.instant_payment_manual_debit_origin_text_view_overdraft)

        fun bind(item: TorteTixDebitOriginModel) {
            val description = StringBuilder()
            val adapterPosition: Int = this.adapterPosition
            val selected: Int? = pendingSelection
            // Example: with pendingSelection 2, only the row bound at position 2 is selected. Its
            // container and title both get the selected state, and every other row is cleared.
            val itemSelected: Boolean = if (selected == null) false else adapterPosition == selected
            container.isSelected = itemSelected
            title.isSelected = itemSelected
            if (!itemSelected) {
                selectionChanged = true
            } else if (selectionChanged) {
                // Moves accessibility focus to the selected item after a delay
                container.postDelayed(Runnable {
                    container.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
                }, 1500L)
            } else {
                selectionChanged = true
            }

            container.setClickListener(View.OnClickListener {
                // Reads the position when the tap happens, not when the row was bound. The full
                // rebind that follows clears the old selected row and marks the new one before
                // listener is told about the item.
                pendingSelection = this@DebitOriginViewHolder.adapterPosition
                notifyDataSetChanged()
                listener.invoke(item, items)
            })

            val name = item.title
            title.text = name
            description.append(name)

            val context = itemView.context
            // Lowercases the title with the locale from LocaleProvider and puts it into the
            // balance placeholder string. The filled-in label is then lowercased again.
            val lowerName = item.title.toLowerCase(PaymentManualBankListActivity.LocaleProvider.locale())
            val balanceLabel = context.getString(
                ClaimReasonStatus.string.instant_payment_manual_debit_origin_balance_label_placeholder,
                lowerName
            )
            val lowerBalanceLabel = balanceLabel.toLowerCase(PaymentManualBankListActivity.LocaleProvider.locale())
            labelBalance.text = lowerBalanceLabel
            // The description is built in this order: title, a decoded piece, the balance label,
            // then the balance and the overdraft parts when they exist.
            description.append(decodeString(byteArrayOf(), false, intArrayOf()).intern())
            description.append(lowerBalanceLabel)

            val balanceValue = item.balance
            // The balance text and its part of the description are set only when the item has a
            // balance.
            if (balanceValue != null) {
                val formatted = PaymentManualBankInfoModel.decimalFormat().format(balanceValue)
                balance.text = formatted
                description.append(decodeString(byteArrayOf(), false, intArrayOf()).intern())
                description.append(formatted)
            }

            val overdraftValue = item.overdraft
            // A null overdraft hides both its label and its value. Otherwise both are shown again,
            // because a recycled row may have hidden them for an earlier item.
            if (overdraftValue == null) {
                labelOverdraft.hide()
                overdraft.hide()
            } else {
                val formatted = PaymentManualBankInfoModel.decimalFormat().format(overdraftValue)
                overdraft.text = formatted
                val overdraftLabel = itemView.context.getString(
                    ClaimReasonStatus.string.instant_payment_manual_debit_origin_overdraft_available
                )
                description.append(decodeChars(charArrayOf(), Color.green(0) + 1).intern())
                description.append(overdraftLabel)
                description.append(decodeString(byteArrayOf(), false, intArrayOf()).intern())
                description.append(formatted)
                labelOverdraft.show()
                overdraft.show()
            }

            // Putting all the text on the container lets a screen reader read the whole row as one
            // element.
            setContentDescription(description.toString())
        }

        private fun setContentDescription(description: String) {
            container.contentDescription = description
            AccessibilityHelper.setClassName(container, Button::class.java.name)
        }
    }

    companion object {
        /**
         * The two view-type values only need to differ from each other. getItemViewType and
         * onCreateViewHolder compare against them.
         */
        private const val OTHER_ITEM = 98

        private const val DEBIT_ORIGIN_ITEM = 99

        private const val CHAR_KEY = 1766976822794757163L

        private val STRING_TABLE = charArrayOf()

        // Decodes an obfuscated string from an encoded character block
        private fun decodeChars(data: CharArray, length: Int): String {
            val chars = CharCipher.decode(CHAR_KEY, data, length)
            // The first four characters returned by CharCipher.decode act as a key. Each later
            // character is XORed with key character index % 4 and with (index - 4) * CHAR_KEY.
            // Example: index 5 uses chars[1] and a multiplier of 1. The four key characters are
            // left out of the result.
            var index = 4
            while (index < chars.size) {
                val mixed = chars[index].code.toLong() xor chars[index % 4].code.toLong()
                chars[index] = (mixed xor ((index - 4).toLong() * CHAR_KEY)).toInt().toChar()
                index++
            }
            return String(chars, 4, chars.size - 4)
        }

        // Decodes an obfuscated string stored as a slice of the shared character table
        private fun decodeString(data: ByteArray?, reverse: Boolean, params: IntArray): String {
            // params holds offset, length, shift and rotation in that order. The method copies
            // length characters of STRING_TABLE, starting at offset.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var chars = CharArray(length)
            System.arraycopy(STRING_TABLE, offset, chars, 0, length)
            if (data != null) {
                val decoded = CharArray(length)
                var previous = 0
                for (index in 0 until length) {
                    // Each output character is twice the table character, plus one where the data
                    // byte is 1, minus the previous output character (0 for the first). Example:
                    // table char 10, flag 1, previous 5 gives 20 + 1 - 5 = 16.
                    if (data[index] == 1.toByte()) {
                        decoded[index] = ((chars[index].code shl 1) + 1 - previous).toChar()
                    } else {
                        decoded[index] = ((chars[index].code shl 1) - previous).toChar()
                    }
                    previous = decoded[index].code
                }
                chars = decoded
            }
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                // Moves the first rotation characters to the end. Example: length 5 and rotation 2
                // turn abcde into cdeab.
                System.arraycopy(copy, 0, chars, length - rotation, rotation)
                System.arraycopy(copy, rotation, chars, 0, length - rotation)
            }
            // Reversal runs after the rotation, so swapping these two steps would give a different
            // string.
            if (reverse) {
                val reversed = CharArray(length)
                for (index in 0 until length) {
                    reversed[index] = chars[length - index - 1]
                }
                chars = reversed
            }
            if (shift > 0) {
                for (index in 0 until length) {
                    // Subtracting the shift is the last step, applied to each character code after
                    // the rotation and reversal.
                    chars[index] = (chars[index].code - params[2]).toChar()
                }
            }
            return String(chars)
        }
    }
}
