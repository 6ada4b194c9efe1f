package br.com.daldadex.ittimeline.model.timeline

/**
 * Kind of a timeline statement: an account entry, a credit card purchase or a credit card event.
 */
enum class StatementType {
    Account,
    CreditCard,
    EventCreditCard
}
