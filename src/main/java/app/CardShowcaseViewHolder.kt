package app

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.daldadex.pf.api.model.Card

/**
 * A card of CardShowcaseAdapter's list (item_card_showcase): shows the card's name and number, and
 * tells the screen reader its place in the list.
 */
class CardShowcaseViewHolder(view: View, private val context: Context) : RecyclerView.ViewHolder(view) {

    private val label: TextView = TextView(context).also { (view as ViewGroup).addView(it) }

    fun bind(card: Card, position: Int, size: Int) {
        val text = listOfNotNull(card.cardName, card.cardNumber).joinToString(" ")
        label.text = text
        itemView.contentDescription = "$text, ${position + 1}/$size"
    }
}
