/*
 * Callable that stores a card position in the view's prefs, refreshes the affected cards, then
 * clicks the card view a second later.
 */
package br.com.daldadex.myfinances.presentation.customview

import android.os.Handler

class CardRefreshAction(
    private val view: ModuleDateBottomSheetView,
    private val position: Int,
    private val selected: ModuleDateBottomSheetView.CardAdapter
) : () -> Unit {

    override fun invoke() = refresh()

    fun refresh() {
        view.prefs.putInt(POSITION, position)
        // Runs before setSelectedIndex, so it refreshes whatever index cardIndex reports before
        // the selection moves.
        selected.notifyItemChanged(view.cardIndex())

        view.setSelectedIndex(view.prefs.getInt(POSITION))
        selected.notifyItemChanged(view.cardIndex())

        // Handler() binds to the calling thread's looper, so the click runs there after
        // CLICK_DELAY milliseconds.
        Handler().postDelayed({ clickCard(view) }, CLICK_DELAY)
    }

    companion object {
        private const val POSITION = "position"
        private const val CLICK_DELAY: Long = 1000

        private fun clickCard(view: ModuleDateBottomSheetView) {
            ModuleDateBottomSheetView.cardViewOf(view).performClick()
        }
    }
}
