package o

import br.com.daldadex.pf.feature.pfm.dailyexpenses.entity.DailyExpensesTableRowEntity

// State of the daily expenses table.
sealed class DailyExpensesTableBase {

    data class Data(val items: List<DailyExpensesTableRowEntity>) : DailyExpensesTableBase()
}
