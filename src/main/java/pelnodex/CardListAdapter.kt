/*
 * Fills a RecyclerView with one row per linked card, showing its name, formatted number, brand
 * flag and gradient colors, plus a spoken description for accessibility. onCreateViewHolder
 * inflates each row, and onBindViewHolder hands the position to the holder's bind, which reads the
 * card and then calls bindLinked. Strings and colors are resolved through the adapter's own
 * context, not the parent view's.
 */
package pelnodex

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.daldadex.sdk.android.pelnodex.core.data.model.CardLinked
import br.com.daldadex.sdk.android.pelnodex.core.presentation.custom.GradientFlagView

class CardListAdapter constructor(
    private var cards: List<CardLinked>,
    private val context: Context
) : RecyclerView.Adapter<CardListAdapter.CardViewHolder>() {

    override fun getItemCount(): Int = cards.size

    override fun onBindViewHolder(holder: CardViewHolder, position: Int) = holder.bind(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = CardViewHolder(
            LayoutInflater.from(parent.context)
            .inflate(R.layout.card_on_file_item_confirmation, parent, false))

    inner class CardViewHolder constructor(itemView: View)  :
        RecyclerView.ViewHolder(itemView) {
        fun bind(position: Int) {
            // The position always comes from onBindViewHolder, so it stays below getItemCount,
            // which is the size of cards.
            val card = cards[position]
            // A missing name or info view is skipped through the safe call instead of failing the
            // bind.
            itemView.findViewById<TextView>(
                R.id
                    .textview_item_confirmation_card_name)?.let{
                view -> view.text = card.name()
            }
            itemView.findViewById<TextView>(
                R.id
                    .textview_item_confirmation_card_info
            )?.let{
                view ->
                view.setText(context.getString(R.string
                    .card_list_info_description, CardUtils.formatNumber(card.number())))
            }
            // The flag view has no null check, so the row layout must contain it. The dark icon is
            // chosen only when the card's theme equals FlagTheme.DARK's value.
            itemView
                .findViewById<GradientFlagView>(
                    R.id
                        .gradientflagview_item_confirmation_flag
                )
                .setupFlag(
                    CardUtils.flagIcon(
                        card.brand(),
                                        FlagTheme
                                    .DARK.value() == card.theme()
                    ),
                    CardUtils.startColor(
                        context,
                        card.colorStart()
                    ),
                    CardUtils.endColor(
                        context,
                        card.colorEnd()
                    )
                )

            bindLinked(this@CardViewHolder,card)
        }
    }
    /**
     * The row's content description joins the name, brand and formatted number, so a screen reader
     * reads the row as one item.
     */
    private fun bindLinked(holder: CardViewHolder, card: CardLinked){
            holder.itemView.apply{
            this.setContentDescription(
                this@CardListAdapter.context.getString(
                    R.string
                        .speech_card_list_item,
                    card.name(),
                    card.brand(),
                    CardUtils.formatNumber(card.number())
                )
            )
        }
    }
}
