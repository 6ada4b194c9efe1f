/*
 * Shows the origin accounts for a wire transfer as a single-choice list of radio rows. Error rows
 * use their own layout, and an optional "other banks" row can be added as the last item.
 * getItemViewType picks the row kind, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder binds the row and sets its radio state. All holders read the adapter's shared
 * selectedPosition, announceSelection and balanceHidden fields. A click on a normal row changes
 * the selection and rebinds every row, and setChecked masks or shows the amounts the same way.
 */
package wiretransfer

import android.os.Process
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.radiobutton.MaterialRadioButton
import com.google.android.material.textview.MaterialTextView

import java.math.BigDecimal

import br.com.daldadex.feature.wire.transfer.app.origin.model.OriginModel

class WireTransferOriginAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val origins: MutableList<OriginModel> = ArrayList()

    /**
     * Index into origins of the checked row. It starts at 0, so the first row shows as checked
     * before any click, and getSelectedOrigin returns that first origin.
     */
    private var selectedPosition = 0
    private var originClickListener: PaymentSummaryListener? = null
    /**
     * Set to true only by a row click and back to false by setChecked, so toggling balance
     * visibility rebinds rows without sending a focus announcement again.
     */
    private var announceSelection = false
    private var showOtherBanks = false
    /**
     * When true, balance and overdraft amounts are replaced by the masked string and the balance
     * uses a fixed color. Only setChecked changes it.
     */
    private var balanceHidden = false

    inner class OriginViewHolder(private val view: View) :
        RecyclerView.ViewHolder(view) {

        lateinit var radioButton: MaterialRadioButton
        private lateinit var container: ConstraintLayout
        private lateinit var txtTitle: MaterialTextView
        private lateinit var txtBalanceValue: MaterialTextView
        private lateinit var txtLabelBalanceOverdraft: MaterialTextView
        private lateinit var txtBalanceOverdraft: MaterialTextView

        /**
         * Views are looked up again on every bind. findViews must run first because the lateinit
         * fields it fills are read by setData and setListeners.
         */
        fun bind(origin: OriginModel) {
            findViews()
            setData(origin)
            setListeners()
        }

        private fun setListeners() {
            // The radio and the whole container share one listener, so a tap anywhere on the row
            // selects it. notifyDataSetChanged rebinds every row, which unchecks the row that was
            // selected before.
            val listener = View.OnClickListener {
                announceSelection = true
                selectedPosition = absoluteAdapterPosition
                notifyDataSetChanged()
            }
            ClickBinder.bind(radioButton, listener)
            ClickBinder.bind(container, listener)
        }

        private fun findViews() {
            radioButton = itemView.findViewById(R.id.wire_transfer_origin_radio_button)
            container = itemView.findViewById(R.id.wire_transfer_origin_container)
            txtTitle = itemView.findViewById(R.id.wire_transfer_origin_text_title)
            txtBalanceValue = itemView.findViewById(R.id.wire_transfer_origin_text_balance_value)
            txtLabelBalanceOverdraft = itemView.findViewById(R.id.wire_transfer_origin_text_overdraft)
            txtBalanceOverdraft = itemView.findViewById(R.id.wire_transfer_origin_text_overdraft_value)
        }

        private fun setData(origin: OriginModel) {
            // The accessibility description is built in display order: title, then balance label
            // and value, then overdraft label and value. It is then set on the radio button, so
            // screen readers speak the whole row when the radio is focused.
            val builder = StringBuilder()
            setTitle(origin, builder)
            setBalance(origin, builder)
            setOverdraft(origin, builder)
            setBalanceColor(origin.balanceStyle)
            radioButton.contentDescription = builder.toString()
        }

        private fun setOverdraft(origin: OriginModel, builder: StringBuilder) {
            // A null overdraft hides both the label and the value, so a recycled row keeps no
            // overdraft from an earlier origin.
            origin.overdraft?.let { overdraft ->
                val value = MoneyFormatter.format(BigDecimal(overdraft.toString()), true)
                txtBalanceOverdraft.text = if (balanceHidden) {
                    itemView.context.getString(R.string.module_wire_transfer_origin_eyes_share_preference_icon_four_dots)
                } else {
                    value
                }
                txtLabelBalanceOverdraft.visibility = View.VISIBLE
                txtBalanceOverdraft.visibility = View.VISIBLE
                builder.append("; ")
                builder.append(itemView.context.getString(R.string.module_wire_transfer_origin_overdraft_available))
                val elapsedCpuTime = Process.getElapsedCpuTime()
                builder.append(
                    decode(
                        charArrayOf(),
                        (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) - 1
                    ).intern()
                )
                // This appends the text as displayed, so when balances are hidden the description
                // reads the masked string, not the amount.
                builder.append(txtBalanceOverdraft.text)
            } ?: run {
                txtLabelBalanceOverdraft.visibility = View.GONE
                txtBalanceOverdraft.visibility = View.GONE
            }
        }

        private fun setBalance(origin: OriginModel, builder: StringBuilder) {
            // A null balance leaves the balance view as it is and adds nothing to the description.
            val balance = origin.balance
            if (balance != null) {
                // The value goes through its string form into BigDecimal before formatting, so the
                // formatter gets the number exactly as it prints.
                val value = MoneyFormatter.format(BigDecimal(balance.toString()), true)
                txtBalanceValue.text = if (!balanceHidden) {
                    value
                } else {
                    itemView.context.getString(R.string.module_wire_transfer_origin_eyes_share_preference_icon_four_dots)
                }
                builder.append(decode(charArrayOf(), ViewConfiguration.getWindowTouchSlop() shr 8).intern())
                builder.append(itemView.context.getString(R.string.module_wire_transfer_origin_balance_available))
                builder.append(decode(charArrayOf(), ViewConfiguration.getEdgeSlop() shr 16).intern())
                builder.append(txtBalanceValue.text)
            }
        }

        private fun setTitle(origin: OriginModel, builder: StringBuilder) {
            val title = origin.name
            txtTitle.text = title
            builder.append(title)
        }

        private fun setBalanceColor(style: BalanceStyle) {
            val colorRes = style.colorRes
            // A hidden balance is always drawn in sand_900, whatever the style's color, so the
            // mask does not show whether the balance is positive or negative.
            if (!balanceHidden) {
                txtBalanceValue.setTextColor(ColorResolver.getColor(itemView.context, colorRes))
            } else {
                txtBalanceValue.setTextColor(ColorResolver.getColor(itemView.context, R.color.sand_900))
            }
        }
    }

    inner class OriginErrorViewHolder(private val view: View) :
        RecyclerView.ViewHolder(view) {

        lateinit var radioButton: MaterialRadioButton
        private lateinit var textError: MaterialTextView
        private lateinit var textErrorLink: MaterialTextView

        /**
         * An error row shows only the origin name, on the radio button itself, and its description
         * holds just that name.
         */
        fun bind(origin: OriginModel) {
            val builder = StringBuilder()
            findViews()
            setTitle(origin, builder)
            setErrorLink()
            radioButton.contentDescription = builder.toString()
        }

        private fun findViews() {
            radioButton = itemView.findViewById(R.id.wire_transfer_origin_radio_button)
            textError = itemView.findViewById(R.id.wire_transfer_origin_container_error_text)
            textErrorLink = itemView.findViewById(R.id.wire_transfer_origin_container_error_text_link)
        }

        private fun setTitle(origin: OriginModel, builder: StringBuilder) {
            radioButton.text = origin.name
            builder.append(origin.name)
        }

        private fun setErrorLink() {
            LinkViews.prepare(textErrorLink)
            // The click hands the error text view to the listener, so the listener can act on the
            // message it sits beside. Nothing happens if no listener is set.
            LinkText.setClickableLink(textErrorLink, R.color.itau_blue) {
                originClickListener?.onErrorClick(textError)
            }
        }
    }

    inner class OtherBanksViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        /**
         * Looked up once in the constructor, unlike the other holders, which look up their views
         * on each bind.
         */
        private val container: ConstraintLayout =
            itemView.findViewById(R.id.other_bank_container_item)

        fun bind() {
            ContainerViews.prepare(container)
            // The click passes no origin and does not change selectedPosition, so choosing other
            // banks is left to the listener.
            ClickBinder.bind(container, View.OnClickListener {
                originClickListener?.onOriginClick()
            })
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder = when (viewType) {
        // Any view type other than the two special ones, including ORIGIN_VIEW_TYPE_NORMAL,
        // inflates the standard origin layout.
        ORIGIN_VIEW_TYPE_OTHER_BANK -> {
            OtherBanksViewHolder(
                LayoutInflater
                    .from(parent.context)
                    .inflate(R.layout.adapter_module_wire_transfer_other_banks_item, parent, false)
            )
        }
        ORIGIN_VIEW_TYPE_ERROR -> {
            OriginErrorViewHolder(
                LayoutInflater
                    .from(parent.context)
                    .inflate(R.layout.adapter_module_wire_transfer_origin_error, parent, false)
            )
        }
        else -> {
            OriginViewHolder(
                LayoutInflater
                    .from(parent.context)
                    .inflate(R.layout.adapter_module_wire_transfer_origin, parent, false)
            )
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The other-banks check must come first. With it shown, the last position equals
        // origins.size, which is outside origins. For example, 3 origins plus other banks give
        // itemCount 4: position 3 is the other-banks row, and only positions 0 to 2 read isError.
        return when {
            showOtherBanks && position == itemCount - 1 -> ORIGIN_VIEW_TYPE_OTHER_BANK
            origins[position].isError -> ORIGIN_VIEW_TYPE_ERROR
            else -> ORIGIN_VIEW_TYPE_NORMAL
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        return when (holder.itemViewType) {
            ORIGIN_VIEW_TYPE_OTHER_BANK -> {
                (holder as OtherBanksViewHolder).bind()
            }
            else -> {
                // The cast is chosen by the origin's isError, the same test getItemViewType used,
                // so the holder type matches the layout created for this position.
                val origin = origins[position]
                return if (origin.isError) {
                    (holder as OriginErrorViewHolder).bind(origin)
                    updateRadio(holder, position)
                } else {
                    (holder as OriginViewHolder).bind(origin)
                    updateRadio(holder, position)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        // Adds one slot for the other-banks row only when it is shown.
        return origins.size + otherBanksItemCount()
    }

    private fun otherBanksItemCount(): Int {
        return if (showOtherBanks) 1 else 0
    }

    private fun updateRadio(holder: OriginViewHolder, position: Int) {
        // A row is checked when its position equals selectedPosition. When a click caused the
        // rebind, a focus event is sent after 1000 ms so accessibility services announce the newly
        // checked row.
        val isChecked = selectedPosition == position
        holder.radioButton.isChecked = isChecked
        if (isChecked && announceSelection) {
            holder.radioButton.postDelayed({
                holder.radioButton.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
            }, 1000L)
        }
    }

    /**
     * The same rule as the normal-row overload, applied to error rows, so an error origin can also
     * be the selected one.
     */
    private fun updateRadio(holder: OriginErrorViewHolder, position: Int) {
        val isChecked = selectedPosition == position
        holder.radioButton.isChecked = isChecked
        if (isChecked && announceSelection) {
            holder.radioButton.postDelayed({
                holder.radioButton.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
            }, 1000L)
        }
    }

    /**
     * Sets balance masking, not the radio state. It rebinds all rows so every amount and color
     * updates at once.
     */
    fun setChecked(checked: Boolean) {
        balanceHidden = checked
        announceSelection = false
        notifyDataSetChanged()
    }

    /**
     * This does not notify the RecyclerView. The row appears or disappears only on a later notify,
     * such as the one setChecked or a row click makes.
     */
    fun setHasOtherBanks(hasOtherBanks: Boolean) {
        showOtherBanks = hasOtherBanks
    }

    /**
     * Replaces the list's contents without notifying or resetting selectedPosition, so the old
     * index now points into the new list.
     */
    fun updateOrigins(newOrigin: List<OriginModel>) {
        origins.clear()
        origins.addAll(newOrigin)
    }

    fun setOnClickOrigin(onClickOrigin: PaymentSummaryListener) {
        originClickListener = onClickOrigin
    }

    fun getSelectedOrigin(): OriginModel {
        // Reads origins directly, so an empty list throws IndexOutOfBoundsException.
        return origins[selectedPosition]
    }

    companion object {
        /**
         * The view type ids only need to differ from each other. getItemViewType and
         * onCreateViewHolder both compare against them.
         */
        private const val ORIGIN_VIEW_TYPE_ERROR = 1
        private const val ORIGIN_VIEW_TYPE_OTHER_BANK = 98
        private const val ORIGIN_VIEW_TYPE_NORMAL = 2
        private const val STRING_KEY = 5206006154793972632L

        // Unmasks an obfuscated string literal.
        private fun decode(chars: CharArray, length: Int): String {
            val decoded = StringCipher.decode(STRING_KEY, chars, length)
            // The first four decoded chars act as a mask. Each later char is XORed with mask char
            // index % 4 and with (index - 4) times STRING_KEY, then cut to an Int and a char. The
            // returned string leaves out the four mask chars.
            var index = 4
            while (index < decoded.size) {
                decoded[index] = ((decoded[index].code xor decoded[index % 4].code).toLong() xor
                        (index - 4) * STRING_KEY).toInt().toChar()
                index++
            }
            return String(decoded, 4, decoded.size - 4)
        }
    }
}
