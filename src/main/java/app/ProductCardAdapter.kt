/*
 * Shows a fixed list of product cards in a RecyclerView, one row per card. The row layout is
 * inflated into a CardViewHolder, then filled from the card at each bound position. Each holder
 * writes a formatted name, a formatted value and the brand into its views.
 */
package app

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import br.com.daldadex.pf.feature.card.iupp.model.ProductCard
import br.com.daldadex.pf.ui.view.custom.CustomItauFontTextView
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView

class ProductCardAdapter(private val cards: List<ProductCard>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder returns a CardViewHolder for every viewType.
        bindHolder(holder as CardViewHolder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createHolder(parent, viewType)
    }

    override fun getItemCount(): Int {
        return cards.size
    }

    fun createHolder(parent: ViewGroup, viewType: Int): CardViewHolder {
        // Passing false for attachToRoot lets RecyclerView add the row to the parent itself.
        return CardViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.signal_list_item, parent, false))
    }

    fun bindHolder(holder: CardViewHolder, position: Int): Unit {
        // RecyclerView only binds positions below getItemCount, so the index stays within cards.
        holder.bind(cards[position])
    }

    class CardViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {
        private val title by bindView<TypefacedTextView>(R.id.code)

        private val subtitle by bindView<TypefacedTextView>(R.id.bandeira_title)

        private val detail by bindView<CustomItauFontTextView>(R.id.card_description)

        private val icon by bindView<ImageView>(R.id.card_image)

        private val helper = CardViewBinder()

        fun bind(card: ProductCard): Unit {
            title.text = NameFormatter.formatName(card.name)
            // The formatted value fills the placeholder in the bandeira_title string resource.
            subtitle.text = view.getContext().getString(R.string.bandeira_title, ValueFormatter.formatValue(card.value))
            // The description view is passed both as text view and as plain view
            helper.bind(view.getContext(), detail, icon, detail as View, card.brand, false)
        }
    }
}
