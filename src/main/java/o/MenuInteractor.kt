/*
 * Suspending calls that MenuViewModel uses to get menu items and the menu error.
 */
package o

import br.com.daldadex.feature.homeemenu.app.products.model.MenuItemModel

interface MenuInteractor {

    suspend fun getMenuItems(): List<MenuItemModel>

    suspend fun getMenuError(): TokenCambioResponse
}
