package br.com.daldadex.sdk.android.virtualcard.presentation.virtualcardrequest

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.daldadex.sdk.android.virtualcard.data.model.CardSdk

/**
 * One of the client's cards in the request list (R.layout.item_list_virtual_card_sdk_holder_request):
 * the card's name; a card that generated all the virtual cards it may is shown disabled.
 */
class VirtualCardSdkHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val label: TextView = TextView(itemView.context).also { (itemView as ViewGroup).addView(it) }

    fun bind(items: List<CardSdk>, listener: VirtualCardSdkItemClickListener) {
        val card = items[adapterPosition]
        label.text = card.cardData.dn
        itemView.isEnabled = !card.cardData.hasExceededGeneratedCards
        itemView.setOnClickListener { listener.click(card) }
    }
}
