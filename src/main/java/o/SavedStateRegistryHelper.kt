/*
 * Maps credit-card data between request, response and display models. createRequest fills a
 * CreditCardListRequest field by field. The list extensions turn dashboard responses into
 * CardWithColorInformation items, and those into CardDetailsWrapper items, keeping input order. A
 * null receiver never throws here: it gives an empty list or a default CardLimitDetails.
 */
package o

import br.com.daldadex.feature.cartoes_modulo.app.carddashboard.creditcard.model.CardDetailsWrapper
import br.com.daldadex.feature.cartoes_modulo.app.carddashboard.creditcard.repository.model.Card
import br.com.daldadex.feature.cartoes_modulo.app.carddashboard.creditcard.repository.model.CardLimitDetails
import br.com.daldadex.feature.cartoes_modulo.app.carddashboard.creditcard.repository.model.CardWithColorInformation
import br.com.daldadex.feature.cartoes_modulo.app.carddashboard.creditcard.repository.request.CreditCardListRequest
import br.com.daldadex.feature.cartoes_modulo.app.carddashboard.creditcard.repository.response.CardInfoMBIResponse
import br.com.daldadex.feature.cartoes_modulo.app.carddashboard.creditcard.repository.response.DashboardCardResponse

object SavedStateRegistryHelper {

    /**
     * Pure pass-through: each argument goes to the request parameter of the same name, with nulls
     * passed on as they are.
     */
    fun createRequest(
        applicationName: String?,
        batvary: String?,
        agency: String?,
        account: String?,
        deviceConnectionModel: String?,

        ) = CreditCardListRequest(
        applicationName = applicationName,
        batvary = batvary,
        agency = agency,
        account = account,
        deviceConnectionModel = deviceConnectionModel,


        )

    /**
     * An empty list gives an empty ArrayList; the result is a mutable ArrayList rather than a
     * read-only List.
     */
    fun List<CardWithColorInformation>.toCardDetails(): ArrayList<CardDetailsWrapper> {
        val cardDetails = ArrayList<CardDetailsWrapper>()
        this.forEach { card ->
            cardDetails.add(
                CardDetailsWrapper(
                    card = card
                )
            )
        }
        return cardDetails
    }

    fun List<DashboardCardResponse>?.toCardsWithColor(): List<CardWithColorInformation> {
        val cards = arrayListOf<CardWithColorInformation>()

        // A null list returns the empty result instead of throwing.
        if (this == null) {
            return cards
        }

        // Each response becomes a Card with its fields copied across, and that Card is then
        // wrapped with only its card argument given.
        this.forEach { card ->
            val createCard = Card(
                limitType = card.limitType,
                numbers = card.numbers,
                number = card.number,
                settlementStatus = card.settlementStatus,
                types = card.limitType,
                limit = card.limit,
                bestDayToBuy = card.bestDayToBuy,
                migrationStatus = card.migrationStatus,
                migrationDate = card.migrationDate
            )
            cards.add(CardWithColorInformation(
                card = createCard
            ))
        }

        return cards
    }

    fun CardInfoMBIResponse?.toLimitDetails(): CardLimitDetails {

        // Starts as the default CardLimitDetails(), which is returned when the receiver or its
        // limites is null.
        var result = CardLimitDetails()

        if (this == null) {
            return result
        }

        // Fields are copied with a cardLimit prefix: for example, limites.value3 becomes
        // cardLimitValue3 and balanceOnline becomes cardLimitBalanceOnline.
        this.limites?.let { limites ->
            result = CardLimitDetails(
                cardLimitBalanceTitle = limites.balanceTitle,
                cardLimitBalanceSubtitle = limites.balanceSubtitle,
                cardLimitBalanceValue = limites.balanceValue,
                cardLimitValue2Title = limites.value2Title,
                cardLimitValue2 = limites.value2,
                cardLimitValue3Title = limites.value3Title,
                cardLimitValue3 = limites.value3,
                cardLimitValue4Title = limites.value4Title,
                cardLimitValue4 = limites.value4,
                cardLimitValue5Title = limites.value5Title,
                cardLimitValue5 = limites.value5,
                cardLimitBalanceOnlineTitle = limites.balanceOnlineTitle,
                cardLimitBalanceOnline = limites.balanceOnline,
                cardLimitTransactionTitle = limites.transactionTitle
            )
        }

        return result
    }
}
