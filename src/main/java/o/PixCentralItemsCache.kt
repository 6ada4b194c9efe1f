package o

import br.com.daldadex.feature.pix.central.features.home.model.PixCentralItemsModel

/**
 * The Pix central's menu items as the host app hands them over on the Pix central's entry
 * ([checkTrackLabel.setPixItems]); null until then.
 */
object PixCentralItemsCache {

    @Volatile
    private var items: List<PixCentralItemsModel>? = null

    @JvmStatic
    fun setItems(items: List<PixCentralItemsModel>?) {
        this.items = items
    }

    @JvmStatic
    fun getItems(): List<PixCentralItemsModel>? = items
}
