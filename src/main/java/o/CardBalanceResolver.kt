package o

import app.MainScreenState
import br.com.daldadex.myfinances.entity.BalanceData

object CardBalanceResolver {

    fun resolveBalance(data: BalanceData, filterStatus: MainScreenState.FilterKind): Double? {
        // Ordinal 2 reads the balance itself, 4 and 5 the card balance, any other the account balance.
        return when (filterStatus.ordinal) {
            2 -> data.GradientDnsDTO()
            4, 5 -> data.Data()?.CardSelected()
            else -> data.CardSelected()?.GradientDnsDTO()
        }
    }
}
