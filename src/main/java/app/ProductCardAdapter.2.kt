/*
 * Shows a nullable product list as card views in a RecyclerView and treats a null list as empty.
 * Each bind fills the holder with its product, then sets the card's margins and height from
 * dimension resources, and only then hands the card to CardViews.configure.
 */
package app

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView

class ProductCardAdapter(private val products: List<Product>? = null) :
    RecyclerView.Adapter<ProductViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.card_banner_view, parent, false)
        return ProductViewHolder(view)
    }

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        holder.bind(getProduct(position))
        applyCardLayout(holder)
        CardViews.configure(holder.cardView() as View)
    }

    /**
     * A null list counts as zero items, so getProduct is never called for a position in that case.
     */
    override fun getItemCount(): Int = products?.size ?: 0

    private fun getProduct(position: Int): Product? = products?.get(position)

    private fun applyCardLayout(holder: ProductViewHolder) {
        val view = holder.cardView() as View
        // This cast throws if the card's parent does not supply FrameLayout params.
        val params = view.layoutParams as FrameLayout.LayoutParams
        val margin = view.context.resources?.getDimensionPixelSize(R.dimen.default_8dp) ?: 0
        params.setMargins(margin, margin, margin, 1)
        params.height = view.context.resources
            .getDimensionPixelSize(R.dimen.homeemenu_dashboard_menu_normal_item_height)
        // Assigning the params back applies the changed margins and height.
        view.layoutParams = params
    }
}
