/*
 * Shows a list of linked cards in a RecyclerView, where each row has a flag, a name, an info line
 * and an optional checkbox. onCreateViewHolder inflates a row, and onBindViewHolder fills it from
 * the card at that position. It also attaches a CheckClickListener to both the row and its
 * checkbox. In multi-select mode, each tap adds the card to or removes it from selectedSet, which
 * the caller passes in and which is changed in place. SelectionListener is then told of every
 * change.
 */
package app

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import br.com.daldadex.sdk.android.pelnodex.core.data.model.CardLinked
import br.com.daldadex.sdk.android.pelnodex.core.presentation.custom.GradientFlagView
import androidx.core.view.ViewCompat
import o.ViewListeners

class CardListAdapter(
    private val context: Context,
    private val cardList: List<CardLinked>?,
    private val selectedSet: MutableSet<CardLinked>,
    private val multiSelect: Boolean,
    private val listener: SelectionListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Called once after each toggle, after selectedSet has already been updated, so the callee can
     * read the new selection.
     */
    interface SelectionListener {
        fun onSelectionChanged()
    }

    fun getCards(): List<CardLinked>? = cardList

    /**
     * Returns a new list built from the set, so later toggles do not change a list already handed
     * out.
     */
    fun getSelectedCards(): List<CardLinked> = selectedSet.toMutableList()

    class CardViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val layout: ConstraintLayout =
            view.findViewById(R.id.constraintlayout_item_card_list)
        val checkBox: CheckBox =
            view.findViewById(R.id.checkbox_item_card_list)
        private val flag: GradientFlagView =
            view.findViewById(R.id.gradientflagview_item_card_list_flag)
        private val name: TextView =
            view.findViewById(R.id.textview_item_card_list_card_name)
        private val info: TextView =
            view.findViewById(R.id.textview_item_card_list_card_info)

        fun getFlag(): GradientFlagView = flag

        fun getName(): TextView = name

        fun getInfo(): TextView = info
    }

    /** Toggles the selection of the card at [position] when multi-select is enabled. */
    inner class CheckClickListener(
        private val holder: CardViewHolder,
        private val position: Int
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            if (!multiSelect) return
            val card = cardList!![position]
            // Works out the new state as the opposite of current membership. For example, a card
            // not yet in the set gives true, so the box is checked and the card is added.
            val isSelected = !selectedSet.contains(card)
            val bg = SelectionDrawables.checkBackground(context, isSelected, R.color.accent)
            holder.checkBox.apply {
                this.isChecked = isSelected
                background = bg
            }
            if (isSelected) {
                selectedSet.add(card)
            } else {
                selectedSet.remove(card)
            }
            listener.onSelectionChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater
            .from(parent.context)
            .inflate(R.layout.card_on_file_item_card_list, parent, false)
        return CardViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = holder as CardViewHolder
        val card = cardList?.get(position)
        if (card != null) {
            bindText(item.getFlag(), item.getName(), item.getInfo(), card)
            bindCheckBox(item.checkBox, card)
            bindClick(item, card)
        }
        // Both the whole row and the checkbox get their own listener, so a tap on either one
        // toggles the same card. This is set even when no card was bound.
        ViewListeners.setOnClickListener(item.layout, CheckClickListener(item, position))
        ViewListeners.setOnClickListener(item.checkBox, CheckClickListener(item, position))
    }

    private fun bindText(
        flag: GradientFlagView,
        name: TextView,
        info: TextView,
        card: CardLinked
    ) {
        // The flag icon uses its dark variant only when the card's theme equals
        // CardTheme.DARK.value.
        flag.setupFlag(
            CardViewUtils.flagIcon(card.flag, CardTheme.DARK.value == card.theme),
            CardViewUtils.gradientStart(context, card.startColor),
            CardViewUtils.gradientEnd(context, card.endColor)
        )

        name.text = card.name

        val typeStr = CardViewUtils.formatCardInfo(card.number)
        info.text = context.getString(
            R.string.card_list_info_description,
            typeStr
        )
    }

    private fun bindClick(holder: CardViewHolder, card: CardLinked) {
        ViewCompat.setAccessibilityDelegate(
            holder.layout,
            CardClickHandler(this, holder, card)
        )
    }

    private fun bindCheckBox(checkBox: CheckBox, card: CardLinked) {
        // The checkbox stays hidden when multi-select is off.
        if (!multiSelect) {
            checkBox.visibility = View.GONE
            return
        }
        val isSelected = selectedSet.contains(card)
        val bg = SelectionDrawables.checkBackground(context, isSelected, R.color.accent)
        checkBox.apply {
            // Visibility and checked state are set again on every bind because recycled holders
            // still carry the previous row's state.
            visibility = View.VISIBLE
            this.isChecked = isSelected
            background = bg
        }
    }

    /**
     * Reports zero rows when the card list is null.
     */
    override fun getItemCount(): Int = cardList?.size ?: 0
}
