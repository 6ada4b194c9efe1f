package o

import br.com.daldadex.feature.cartoes_modulo.app.menu.model.MenuItemModel

interface MenuItemCallback {

    fun onItemSelected(item: MenuItemModel)
}
