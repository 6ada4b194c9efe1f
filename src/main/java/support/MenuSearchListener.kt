/*
 * Callback the adapter invokes with the MenuSearch row the user tapped.
 */
package support

import br.com.daldadex.textvoice.features.menu.model.MenuSearch

interface MenuSearchListener{
    fun onItemClick(menuItem: MenuSearch)
}
