package o

import br.com.daldadex.feature.cartoes_modulo.app.menu.model.MenuItemModel

object MenuItemsCache {

    private val items: List<MenuItemModel> =
        MenuStore.items.orEmpty()

    fun getItems(): List<MenuItemModel> =
        items
}
