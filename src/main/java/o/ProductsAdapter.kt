/*
 * Shows an optional list of Product items in a RecyclerView. Each holder is inflated from
 * main_categories_item_view and bound to its Product. It then gets default_8dp margins on all
 * sides and a fixed height, and its productView is passed to
 * setOnClickListener.GradientCard1.GradientDnsDTO. A null list shows zero items.
 */
package o

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView

class ProductsAdapter(private val products: List<Product>? = null) : RecyclerView.Adapter<ProductViewHolder>() {

    // region Adapter Methods

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder = createHolder(parent, viewType)

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) = bindHolder(holder, position)

    /**
     * A null list counts as empty, so no binding happens and getItem is never called.
     */
    override fun getItemCount() = products?.size ?: 0

    // endregion

    // region Helpers

    private fun createHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.main_categories_item_view, parent, false)
        return ProductViewHolder(view)
    }

    private fun bindHolder(holder: ProductViewHolder, position: Int) {
        holder.bind(getItem(position))

        // Layout params
        applyLayoutParams(holder)

        // This runs after the layout params are set, on every bind, including recycled holders.
        setOnClickListener.GradientCard1.GradientDnsDTO(holder.productView())
    }

    /**
     * products is non-null here because getItemCount returns 0 otherwise.
     */
    private fun getItem(position: Int): Product? = products?.get(position)

    private fun applyLayoutParams(holder: ProductViewHolder) {
        val productFavoriteView = holder.productView()
        // The cast needs productView to be non-null with FrameLayout.LayoutParams; a null view or
        // any other params type throws here.
        val params = productFavoriteView?.layoutParams as FrameLayout.LayoutParams
        val space = productFavoriteView.context.resources?.getDimensionPixelSize(R.dimen.default_8dp) ?: 0
        params.setMargins(space, space, space, space)
        params.height = productFavoriteView.context.resources
                .getDimensionPixelSize(R.dimen.homeemenu_dashboard_menu_normal_item_height)
        // Assigning layoutParams back makes the view pick up the changed margins and height.
        productFavoriteView.layoutParams = params
    }

    // endregion
}
