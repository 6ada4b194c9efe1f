package support

import br.com.daldadex.feature.pix.central.features.home.model.PixCentralKeysModel
import br.com.daldadex.feature.pix.central.features.home.model.PixCentralModel

/** What the Pix central's key card does next: show no key, open a help link, list the keys, add a key, show the first key loaded, show the chosen key. */
sealed class PixCentralKeysState {
    object Empty : PixCentralKeysState()
    class HelpItemClick(val link: String?, val title: String) : PixCentralKeysState()
    class KeyList(val keys: List<PixCentralKeysModel>) : PixCentralKeysState()
    object AddKey : PixCentralKeysState()
    class KeySelected(val key: PixCentralKeysModel) : PixCentralKeysState()
    class KeyLoaded(val model: PixCentralModel, val hasMoreKeys: Boolean) : PixCentralKeysState()
}
