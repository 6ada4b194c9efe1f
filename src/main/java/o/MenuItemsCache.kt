/*
 * Reads MenuStore.items once, on first use of this object, substituting an empty list for null.
 */
package o

import br.com.daldadex.feature.homeemenu.app.products.model.MenuItemModel

object MenuItemsCache {

    private val items: List<MenuItemModel> =
        MenuStore.items.orEmpty()

    fun getItems(): List<MenuItemModel> =
        items
}
