/*
 * Suspends while the repository loads card detail for a cpf and card id, returning that detail or
 * null.
 */
package o

import br.com.daldadex.ittimeline.model.creditcard.CreditCardDetail

 class HistoricalBalance(
    private val repository: CreditCardInformation
) {

    suspend fun fetch(cpf: String?, cardId: String?): CreditCardDetail? = repository.getCreditCardDetail(cpf, cardId)
}
