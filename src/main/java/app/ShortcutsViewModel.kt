package app

import androidx.lifecycle.LiveData
import br.com.daldadex.pf.feature.home.shortcuts.model.ShortcutModel
import o.BaseViewModel

/**
 * Exposes which shortcuts are selected and which are still available.
 *
 * Uses [ShortcutsCatalogProvider] to get the shortcut catalog, [SavedShortcutsReader] to get the saved shortcut ids,
 * and [SavedShortcutsWriter] to save the selected shortcut ids.
 */
class ShortcutsViewModel(
    private val limit: ShortcutsCatalogProvider,
    private val view: SavedShortcutsReader,
    private val card: SavedShortcutsWriter
) : BaseViewModel() {

    private val alertState = StateLiveData<ShortcutsState>()
    val alert: LiveData<ShortcutsState>
        get() = alertState

    /**
     * Loads the catalog shortcuts and the saved shortcut ids for [vaultId], removes the saved ones from the catalog
     * list and informs the observer which shortcuts are selected and which are available.
     */
    fun loadShortcuts(hasPixKey: Boolean, vaultId: String) {
        val shortcutsData = limit.getCatalog()
        val defaultShortcuts = if (hasPixKey) shortcutsData.shortcutsWithPixKey() else shortcutsData.shortcutsWithoutPixKey()
        val savedIds: List<Int>? = view.readSavedIds(vaultId)
        val selectedShortcuts = savedIds?.mapNotNull { id ->
            defaultShortcuts.find { shortcut -> shortcut.id == id }
        }?.toMutableList() ?: mutableListOf()
        val availableShortcuts: MutableList<ShortcutModel> = defaultShortcuts
        availableShortcuts.removeAll(selectedShortcuts)

        alertState.setValue(ShortcutsState.Content(selectedShortcuts, availableShortcuts))
    }

    /**
     * Saves the ids of [selectedList] for [vaultId] on [SavedShortcutsWriter].
     */
    fun saveShortcuts(selectedList: List<ShortcutModel>, vaultId: String) {
        val selectedIds = selectedList.map(ShortcutModel::id)
        card.saveIds(vaultId, selectedIds)
    }
}
