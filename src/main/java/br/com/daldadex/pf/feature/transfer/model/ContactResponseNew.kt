package br.com.daldadex.pf.feature.transfer.model

/**
 * A transfer contact as the contacts service lists it: the contact, the person it belongs to and the
 * accounts registered for it.
 */
data class ContactResponseNew(
    val id: String?,
    val name: String,
    val person: Person,
    val document: String?,
    val bankingDestinations: List<BankingDestination>?,
    val email: String?,
    val phone: String?,
    val cellPhone: String?,
    val favorite: Boolean?,
    val groups: List<String>?
) {
    data class Person(
        val id: String?,
        val name: String,
        val document: String?
    )
}
