package o

import br.com.daldadex.feature.cartoes_modulo.app.menu.model.MenuItemModel

interface MenuInteractor {

    suspend fun getMenuItems(): List<MenuItemModel>

    suspend fun getMenuError(): InjectEventSecurityException
}
