package o

import br.com.daldadex.feature.homeemenu.app.products.model.MenuItemModel

/** What MenuViewModel's menu load gives: the items, no items, or a failure. */
sealed class MenuResult {
    object Empty : MenuResult()
    data class Success(val items: List<MenuItemModel>) : MenuResult()
    object Error : MenuResult()
}
