package br.com.daldadex.pf.api.model

/**
 * A credit card the customer holds, with its invoices. Gson fills it from the "cards" list of
 * CreditCardsResponse; [UserOwnedCreditCardCloudConvert] fills it from a cloud card.
 */
open class UserOwnedCreditCard {
    var cardId: String = ""
    var name: String = ""
    var number: String = ""
    var holder: String = ""
    var expiry: String = ""
    var phone: String = ""
    var image: String = ""
    var status: String = ""
    var invoices: List<CreditCardInvoiceOuter> = emptyList()
}
