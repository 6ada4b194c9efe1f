package br.com.daldadex.feature.wire.transfer.app.value.model

import o.PixWCPDDocument

/**
 * Balance of the origin account shown on the value screens: the account label, the formatted
 * balance with its currency symbol, and the style whose color paints the balance.
 */
data class AccountBalance(
    val label: String,
    val balanceWithSymbol: String,
    val style: PixWCPDDocument
)
