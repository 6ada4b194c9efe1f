/*
 * Shows a list of items as clickable cards, each with an icon string and a name, and passes a
 * tapped item's keyMobile and name to the callback given at construction. The list must be
 * supplied through setItems before RecyclerView asks for the count, because items is lateinit;
 * each setItems call replaces the whole list and redraws every row.
 */
package o

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import br.com.daldadex.feature.pix.central.features.home.model.PixCentralItemsModel
import br.com.daldadex.sdk.android.instant.core.widget.TorteTixItauFontTextView
import br.com.daldadex.sdk.android.instant.core.widget.TorteTixTextView
import common.bindView
import common.onClick

class BiometryGenericErrorActivity(
    private val callback: (id: String?, title: String) -> Unit
) : RecyclerView.Adapter<BiometryGenericErrorActivity.ItemViewHolder>() {

    /**
     * Unset until setItems runs; reading it earlier, including through getItemCount, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var items: List<PixCentralItemsModel>

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return createCard(parent, viewType)
    }

    private fun createCard(parent: ViewGroup, viewType: Int): ItemViewHolder {
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        return ItemViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.pix_central_help_item_adapter, parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        bindCard(holder, position)
    }

    private fun bindCard(card: ItemViewHolder, position: Int) {
        card.bind(items[position])
    }

    override fun getItemCount() = items.size

    fun setItems(items: List<PixCentralItemsModel>) {
        this.items = items
        // Full refresh: no diffing is done, so every visible row rebinds.
        notifyDataSetChanged()
    }

    /**
     * Inner so each card can reach the adapter's callback.
     */
    inner class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val textIcon: TorteTixItauFontTextView by bindView(R.id.pix_central_help_card_icon)
        private val textTitle: TorteTixTextView by bindView(R.id.pix_central_help_card_title)

        fun bind(model: PixCentralItemsModel) {
            setContentDescription(model.name, itemView)
            textIcon.text = model.icon
            textTitle.text = model.name
            // The lambda captures the model from this bind, so a tap passes the keyMobile and name
            // of the item the card currently shows.
            itemView.onClick {
                callback(model.keyMobile, model.name)
            }
        }

        // Announces the item to accessibility services as a button.
        private fun setContentDescription(description: String, view: View) {
            AccessibilityHelper.setClassName(view, Button::class.java.name)
            view.contentDescription = description
        }
    }
}
