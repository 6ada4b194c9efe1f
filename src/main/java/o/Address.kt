/*
 * Binds shortcut models to holders and forwards clicks to a shortcut listener unless the list is
 * locked or clicks are disabled. New shortcuts are appended and scrolled into view. The layout
 * manager is captured on attach, so addShortcut needs the adapter attached to a RecyclerView with
 * a LinearLayoutManager first.
 */
package o

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.daldadex.pf.feature.home.shortcuts.model.ShortcutModel

class Address : AnswerFaqView() {

    lateinit var layoutManager: LinearLayoutManager
    private var locked: Boolean = false

    override fun onBindViewHolder(d: RecyclerView.ViewHolder, i: Int) {
        bindShortcut(d as AnswerFaqView.ShortcutHolder, i)
    }

    fun bindShortcut(card: AnswerFaqView.ShortcutHolder, i: Int) {
        // The lock state is passed at bind time, so holders keep the old flag until rebound.
        card.bind(getShortcuts()[i] as ShortcutModel, true, locked)

        ViewListeners.setOnClickListener(card.getClickTarget()) { _ ->
            val adapter = this@Address
            // Clicks are ignored while the list is locked
            if (!adapter.isLocked() && adapter.isShortcutClickEnabled()) {
                // The position is captured at bind time and looked up again at click time.
                adapter.getShortcutListener().onShortcutClick(adapter.getShortcut(i))
            }
        }
    }

    override fun addShortcut(model: ShortcutModel?) {
        // A null model is ignored.
        model ?: return
        getShortcuts().add(model)
        // With three shortcuts, adding one scrolls to index 3, inserts there, and refreshes from
        // index 3.
        layoutManager.scrollToPosition(getShortcuts().size - 1)
        notifyItemInserted(getShortcuts().size - 1)
        notifyItemRangeChanged(getShortcuts().size - 1, itemCount)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Throws ClassCastException if the list uses another layout manager.
        layoutManager = recyclerView.layoutManager as LinearLayoutManager
    }

    fun setLocked(z: Boolean) {
        locked = z
    }

    fun isLocked(): Boolean {
        return locked
    }
}
