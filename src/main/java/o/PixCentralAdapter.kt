/*
 * Shows Pix central items as a list of cards, each with an icon-font glyph and a title, and passes
 * the tapped item's keyMobile to the click callback. updateItems swaps in a copy of the list and
 * redraws every row. onCreateViewHolder inflates one layout for all rows, and onBindViewHolder
 * hands the item at its position to the holder's bind.
 */
package o

import common.bindView
import common.onClick
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import br.com.daldadex.feature.pix.central.features.home.model.PixCentralItemsModel
import br.com.daldadex.sdk.android.instant.core.widget.TorteTixItauFontTextView
import br.com.daldadex.sdk.android.instant.core.widget.TorteTixTextView

internal class PixCentralAdapter(val click: ((String?) -> Unit)) : RecyclerView.Adapter<PixCentralAdapter.PixCentralViewHolder>() {
    private var items = mutableListOf<PixCentralItemsModel>()

    fun updateItems(list: MutableList<PixCentralItemsModel>) {
        // The new list is a copy, so later adds or removals on the caller's list do not change the
        // rows shown.
        items = list.toMutableList()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PixCentralViewHolder =
        inflateHolder(parent, viewType)

    /**
     * viewType is ignored, so every row uses the same layout.
     */
    private fun inflateHolder(
        parent: ViewGroup,
        viewType: Int
    ): PixCentralViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.pix_central_transactions_adapter, parent, false)
        return PixCentralViewHolder(view)
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: PixCentralViewHolder, position: Int) {
        bindItem(holder, position)
    }

    /**
     * This is an inner class so bind can reach the adapter's click callback.
     */
    inner class PixCentralViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val container by bindView<CardView>(R.id.pix_central_transactions_container)
        private val textIconFont by bindView<TorteTixItauFontTextView>(R.id.pix_central_transactions_items_icon)
        private val textTitle by bindView<TorteTixTextView>(R.id.pix_central_transactions_items_description)

        fun bind(model: PixCentralItemsModel) {
            setContainerDescription(model.name)
            textTitle.text = model.name
            textIconFont.text = model.icon

            // The listener is set again on each bind, so a recycled holder reports the keyMobile
            // of its current model, which may be null.
            itemView.onClick {
                click.invoke(model.keyMobile)
            }
        }

        /**
         * The item name also serves as the card's content description, and Button's class name is
         * passed to AccessibilityHelper.setClassName.
         */
        private fun setContainerDescription(s: String) {
            container.apply {
                contentDescription = s
                AccessibilityHelper.setClassName(this, Button::class.java.name)
            }
        }
    }

    private fun bindItem(
        holder: PixCentralViewHolder,
        position: Int
    ) {
        // position comes from RecyclerView and stays below getItemCount, so indexing items is
        // within range.
        holder.bind(items[position])
    }
}
