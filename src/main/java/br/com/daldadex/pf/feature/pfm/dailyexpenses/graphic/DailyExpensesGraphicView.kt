package br.com.daldadex.pf.feature.pfm.dailyexpenses.graphic

import br.com.daldadex.pf.feature.pfm.dailyexpenses.entity.DailyExpensesGraphicEntity
import java.util.Comparator

interface DailyExpensesGraphicView {

    // Orders daily expense entries by their expense date, nulls first.
    class ExpenseDateComparator<T> : Comparator<T> {
        override fun compare(first: T, second: T): Int =
            compareValues((first as DailyExpensesGraphicEntity).expenseDate, (second as DailyExpensesGraphicEntity).expenseDate)
    }
}
