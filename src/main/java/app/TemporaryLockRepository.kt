/*
 * Fetches the list of temporarily locked cards through TemporaryLockApi. It returns null without
 * calling the API when GradientCard0() or its CardSelected() value is null.
 */
package app

import br.com.daldadex.android.bloqueiotemporario.data.model.lock.TemporaryLockCardList
import o.ImageFilterView

class TemporaryLockRepository(
    private val api: TemporaryLockApi
) {
    fun fetchTemporaryLock(): TemporaryLockCardList? {
        val cardToad = ImageFilterView.GradientCard1.GradientCard0()

        return cardToad?.CardSelected()?.let { api.getTemporaryLockCards(it) }

    }
}
