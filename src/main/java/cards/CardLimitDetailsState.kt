/*
 * Models the three outcomes of fetching card limit details: loading, failure, or success carrying
 * the fetched details.
 */
package cards

import br.com.daldadex.feature.cartoes_modulo.app.carddashboard.creditcard.repository.model.CardLimitDetails

sealed class CardLimitDetailsState {
    data class GetCardLimitDetailsSuccess(val limitCard: CardLimitDetails) : CardLimitDetailsState()

    object GetCardLimitDetailsLoading : CardLimitDetailsState()
    object GetCardLimitDetailsError : CardLimitDetailsState()
}
