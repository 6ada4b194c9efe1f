/*
 * Binds the shortcuts held by the base adapter and passes taps to its listener only while clicks
 * are enabled. New shortcuts are added at the top of the list.
 */
package app

import br.com.daldadex.pf.feature.home.shortcuts.model.ShortcutModel
import o.ViewListeners

class ShortcutListAdapter : BaseShortcutAdapter() {

    override fun onBindViewHolder(holder: BaseShortcutAdapter.ShortcutViewHolder, position: Int) {
        val item = getShortcuts()[position]
        holder.bind(item)
        ViewListeners.setOnClickListener(holder.getItemContainer()) {
            if (isClickEnabled()) {
                // This uses the position captured at bind time, so it stays correct only because
                // rows are rebound after an insert.
                getListener().onShortcutClick(getShortcut(position))
            }
        }
    }

    override fun addShortcut(model: ShortcutModel?) {
        if (model != null) {
            getShortcuts().add(0, model)
            notifyItemInserted(0)
            // Rebinds every row so that each click lambda captures its shifted position.
            notifyItemRangeChanged(0, itemCount)
        }
    }
}
