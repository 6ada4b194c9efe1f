/*
 * Holds a period and a statement index, and fetch passes both to the owner's api.getCardDetails
 * and returns that ResultCallback unchanged.
 */
package o

import br.com.daldadex.pf.feature.card.expensecontrol.model.expense.CardDetailsResponse

class CardBalanceFetch(private val owner: CardBalanceData,
                       private val period: String,
                       private val cardStatementIndex: String) {

    suspend fun fetch(): ResultCallback<CardDetailsResponse> = owner.api.getCardDetails(period, cardStatementIndex)

}
