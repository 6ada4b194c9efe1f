package o

import br.com.daldadex.feature.cartoes_modulo.app.menu.model.MenuItemModel

interface MenuGateway {

    suspend fun getMenuItems(): List<MenuItemModel>

    suspend fun getMenuError(): InjectEventSecurityException
}
