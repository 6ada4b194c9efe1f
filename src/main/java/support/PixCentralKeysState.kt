package support

import br.com.daldadex.feature.pix.central.features.home.model.PixCentralKeysModel

/** What the Pix central's key card does next: show no key, open a help link, list the keys, add a key, show the chosen key. */
sealed class PixCentralKeysState {
    object Empty : PixCentralKeysState()
    class HelpItemClick(val link: String?, val title: String) : PixCentralKeysState()
    class KeyList(val keys: List<PixCentralKeysModel>) : PixCentralKeysState()
    object AddKey : PixCentralKeysState()
    class KeySelected(val key: PixCentralKeysModel) : PixCentralKeysState()
}
