/*
 * Displays a list of Logger items as cards in a RecyclerView, each card showing the item's icon
 * and message text. The adapter inflates one card layout per holder. For each position it passes
 * the item and a flag saying whether that card is the last one to CardHolder.bind. Every holder
 * shares the adapter's single OnCardClickListener, which receives the holder's position when the
 * card container is tapped.
 */
package o

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

class openCurrentScreen(
    private val items: List<Logger>,
    private val listener: OnCardClickListener
) : RecyclerView.Adapter<openCurrentScreen.CardHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardHolder {

        // attachToRoot is false because the RecyclerView adds the view itself.
        val view: View = LayoutInflater.from(parent.context)
            .inflate(AbstractDecodeExtraCallback.Data.item_tracking_card_custom_button, parent, false)

        return CardHolder(view, listener)
    }

    /**
     * With three items, only position 2 hides its separator.
     */
    override fun onBindViewHolder(holder: CardHolder, position: Int) {
        // The last card shows no separator below it
        val hideSeparator = position == itemCount - 1

        val item: Logger = items[position]

        holder.bind(item, hideSeparator)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    class CardHolder(
        itemView: View,
        private val listener: OnCardClickListener
    ) : RecyclerView.ViewHolder(itemView) {

        fun bind(item: Logger, hideSeparator: Boolean) {
            val view = itemView

            // The card is its own accessibility node, and its description is the message, so
            // screen readers announce it.
            view.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_YES

            val iconView: TextView =
                view.findViewById(AbstractDecodeExtraCallback.CardSelected.item_tracking_card_conclusion_icon)
            iconView.text = item.icon

            val bodyView: TextView =
                view.findViewById(AbstractDecodeExtraCallback.CardSelected.item_tracking_card_conclusion_message)
            bodyView.text = item.message

            view.contentDescription = item.message

            ViewListeners.setOnClickListener(
                view.findViewById<ConstraintLayout>(AbstractDecodeExtraCallback.CardSelected.item_tracking_card_container),
                object : View.OnClickListener {
                    override fun onClick(v: View) {
                        // The position is read at click time, so it follows later moves of the
                        // holder. It can be NO_POSITION if the item has already been removed.
                        listener.onCardClick(adapterPosition)
                    }
                })

            val separator: View =
                view.findViewById(AbstractDecodeExtraCallback.CardSelected.tracking_card_conclusion_separator)
            // Both branches are needed because holders are recycled. Without them, a holder that
            // last showed the final card would keep its separator hidden.
            if (hideSeparator) {
                openSplash.hide(separator)
            } else {
                openSplash.show(separator)
            }

            isWalletList.setUpItem(view)
        }
    }

    interface OnCardClickListener {
        fun onCardClick(position: Int)
    }
}
