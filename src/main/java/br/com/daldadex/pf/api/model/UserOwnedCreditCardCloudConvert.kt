/*
 * Builds a UserOwnedCreditCard from a CreditCardSource, replacing each null field with an empty
 * string and formatting the image through CategoryFormatter. Each non-null invoice is converted
 * with the source card passed along, and a null invoice list becomes an empty list.
 */
package br.com.daldadex.pf.api.model

import support.CategoryFormatter
import support.CreditCardSource

class UserOwnedCreditCardCloudConvert(cloudCreditCard: CreditCardSource) : UserOwnedCreditCard() {

    init {
        name = cloudCreditCard.name() ?: ""
        number = cloudCreditCard.number() ?: ""
        holder = cloudCreditCard.holder() ?: ""
        expiry = cloudCreditCard.expiry() ?: ""
        phone = cloudCreditCard.phone() ?: ""
        image = cloudCreditCard.image()?.let { CategoryFormatter.format(it) } ?: ""
        status = cloudCreditCard.status() ?: ""
        invoices = (cloudCreditCard.invoices()?.filterNotNull()?.map {
            CreditCardInvoiceOuterCloudConvert(it, cloudCreditCard)
        } ?: emptyList())
    }

}
