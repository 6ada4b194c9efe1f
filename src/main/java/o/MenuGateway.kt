/*
 * Suspending contract for fetching menu items and a menu error response.
 */
package o

import br.com.daldadex.feature.homeemenu.app.products.model.MenuItemModel

interface MenuGateway {

    suspend fun getMenuItems(): List<MenuItemModel>

    suspend fun getMenuError(): TokenCambioResponse
}
