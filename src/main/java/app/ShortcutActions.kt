/*
 * Callbacks for showing or hiding a shortcut model. Both default to doing nothing and accept null,
 * so implementers override only what they need.
 */
package app

import br.com.daldadex.pf.feature.home.shortcuts.model.ShortcutModel

interface ShortcutActions {
    fun showShortcut(shortcut: ShortcutModel?) {}

    fun hideShortcut(shortcut: ShortcutModel?) {}
}
