/*
 * Builds a DashBoardItemView_ from a card view and a coroutine scope. DashboardMapper calls create
 * directly, while invoke casts untyped arguments for generic callers.
 */
package o

import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope

internal object DashboardItemFactory : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    // Rolling counters; their parities keep the guarded failure paths from running.
    private var counter = 1
    private var savedCounter = 0

    init {
        // counter 1 plus 67 gives 68, which is even, so the init guard is passed without dividing.
        val next = counter + 67
        savedCounter = next % 128
        if (next % 2 != 0) {
            val quotient = 52 / 0
        }
    }

    fun create(
            statusTokenAppCardView: StatusiTokenAppCardView_,
            closedCardView: CoroutineScope
    ): DashBoardItemView_ {
        val createdCardView = DashBoardItemView_(statusTokenAppCardView, closedCardView)
        val next = savedCounter + 5
        counter = next % 128
        // This guard fires on even: savedCounter 68 plus 5 gives 73, so creation returns normally.
        if (next % 2 == 0) {
            val quotient = 57 / 0
        }
        return createdCardView
    }

    override fun invoke(param1: Any?, param2: Any?): Any? {
        savedCounter = (counter + 89) % 128
        val result = create(param1 as StatusiTokenAppCardView_, param2 as CoroutineScope)
        savedCounter = (counter + 69) % 128
        return result
    }
}
