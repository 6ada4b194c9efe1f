/*
 * Models what a daily-expenses view shows: nothing, or a list of graphic entries.
 */
package o

import br.com.daldadex.pf.feature.pfm.dailyexpenses.entity.DailyExpensesGraphicEntity

sealed class FutureValueState {
    object EmptyState : FutureValueState()

    data class DailyExpensesState(val items: List<DailyExpensesGraphicEntity>) : FutureValueState()
}
