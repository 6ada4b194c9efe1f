/*
 * Maps a user's session and account fields, plus a parsed brand, into one credit card request.
 */
package app

import br.com.daldadex.pf.model.User

class CreditCardsFactory {

    fun buildCreditCards(
        creditCardId: String?,
        user: User,
        brand: String?
    ): CreditCardsRequest {
        // Resolves the raw brand first, so the request carries the parsed value instead of the
        // string.
        val cardBrand = CardBrandParser.parse(brand)
        return CreditCardsRequest(
            alert = user.alert,
            processingCode = user.processingCode,
            xybUrl = user.xybUrl,
            xybAuth = user.xybAuth,
            cookieXyb = user.cookieXyb,
            agencyCode = user.agency?.charOrNull().toString(),
            accountCode = user.account,
            cardId = creditCardId,
            brand = cardBrand
        )
    }

}
