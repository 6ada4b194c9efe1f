/*
 * Passes menu requests straight to a MenuGateway and returns its error response and menu items
 * unchanged, with no caching or mapping.
 */
package o

import br.com.daldadex.feature.homeemenu.app.products.model.MenuItemModel

class Beta(private val repositoryMenu: MenuGateway) : MenuInteractor {

    override suspend fun getMenuError(): TokenCambioResponse = repositoryMenu.getMenuError()

    override suspend fun getMenuItems(): List<MenuItemModel> = repositoryMenu.getMenuItems()

}
