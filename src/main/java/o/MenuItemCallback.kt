/*
 * Listener invoked with the clicked menu item, which may be null.
 */
package o

import br.com.daldadex.feature.homeemenu.app.products.model.MenuItemModel

interface MenuItemCallback {

    fun onItemClick(item: MenuItemModel?)
}
