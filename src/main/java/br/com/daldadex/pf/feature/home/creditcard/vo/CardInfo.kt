package br.com.daldadex.pf.feature.home.creditcard.vo

/**
 * A credit card of the home card list: the card's id, and whether the list shows it expanded.
 */
data class CardInfo(
    val creditCardId: String?,
    val isExpanded: Boolean
)
