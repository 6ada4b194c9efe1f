/*
 * Shows a list of cards in a RecyclerView, with one inflated item view per CardItem. Clicks are
 * routed through the holder's index callback. Binding runs inside a LimitManagerFragment scope
 * passed in by the caller, which fills the title, subtitle, logo, item view and the formatted
 * limit.
 */
package app

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.daldadex.pelvetia.ui.base.LimitManagerFragment
import java.math.BigDecimal

class CardListAdapter(
    private val baseViewModel: BaseViewModel,
    private val cardList: List<CardItem>,
    private val onCardClickListener: (Int) -> Unit,
    private val onBindViewHolder: (LimitManagerFragment.() -> Unit) -> Unit
) : RecyclerView.Adapter<CardViewHolder>() {

    /**
     * Passing false leaves the inflated view unattached, so RecyclerView adds it to the parent
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = CardViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.card_list_item, parent, false),
        onCardClickListener = onCardClickListener
    )

    override fun getItemCount() = cardList.size

    // The fragment handed in fills the holder's views for the card at this position.
    override fun onBindViewHolder(holder: CardViewHolder, position: Int) =
        onBindViewHolder.invoke {
            bindTitle(holder.titleView(), cardList[position])
            bindSubtitle(holder.subtitleView(), cardList[position])
            bindLogo(holder.logoView(), cardList[position])
            bindItem(holder.itemView)
            // A card with no limit, or a limit with no amount, shows BigDecimal.ZERO formatted by
            // the view model.
            bindLimit(
                holder.limitView(), baseViewModel.formatAmount(
                    cardList[position].limit()?.limitAmount() ?: BigDecimal.ZERO
                )
            )
        }
}
