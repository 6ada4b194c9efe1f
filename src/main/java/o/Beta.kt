package o

import br.com.daldadex.feature.homeemenu.app.products.model.MenuItemModel

class Beta(private val repositoryMenu: ParcelableDescription) : ParcelableIBinder {

    override suspend fun getMenuData(): InjectEventSecurityException = repositoryMenu.getMenuData()

    override suspend fun getMenuItems(): List<MenuItemModel> = repositoryMenu.getMenuItems()

}
