/*
 * Feeds a fixed list of Card objects into a RecyclerView. onCreateViewHolder inflates
 * item_card_showcase into a CardShowcaseViewHolder, and onBindViewHolder hands each holder its
 * card along with its position and the list size. The list is stored once at construction and is
 * not changed here, so getItemCount tracks it directly.
 */
package app

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.daldadex.pf.api.model.Card

class CardShowcaseAdapter(private val context: Context, cardShowcaseList: List<Card>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val cards: List<Card>

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast expects every holder to come from createItem, so any other holder type throws
        // ClassCastException.
        bindItem(holder as CardShowcaseViewHolder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createItem(parent, viewType)
    }

    fun bindItem(holder: CardShowcaseViewHolder, position: Int) {
        holder.bind(this.cards[position], position, this.cards.size)
    }

    fun createItem(viewGroup: ViewGroup, viewType: Int): CardShowcaseViewHolder {
        // Item layout resource
        val view = LayoutInflater.from(this.context).inflate(R.layout.item_card_showcase, viewGroup, false)
        val holder = CardShowcaseViewHolder(view, this.context)
        return holder
    }

    override fun getItemCount(): Int {
        val size: Int = cards.size
        return size
    }

    init {
        cards = cardShowcaseList
    }
}
