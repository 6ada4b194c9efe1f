/*
 * Helpers over lists of card activation records that work through each card's walletTokens. One
 * checks the fraud-pending status, one collects cards with tokens in given statuses, and one finds
 * a card by id and prunes its tokens.
 */
package br.com.daldadex.sdk.android.payment.core.infrastructure.utils

import br.com.daldadex.sdk.android.payment.core.data.model.activation.CardActivationInner as CardData
import br.com.daldadex.sdk.android.payment.core.data.model.activation.WalletTokens
import br.com.daldadex.sdk.android.payment.core.data.model.activation.WalletTokensStatusEnum

/**
 * Returns true for an empty list or when no card has tokens. If the first card with tokens has
 * PENDENTE_FRAUDE as its first token, the result is false.
 */
fun isValidCardsList(cardsList: List<CardData>): Boolean {
    for (card in cardsList) {
        val walletTokens = card.walletTokens ?: continue
        // Only the first token of the first card that has tokens decides the result
        for (walletToken in walletTokens) {
            return !walletToken.hasStatus(WalletTokensStatusEnum.PENDENTE_FRAUDE)
        }
    }
    return true
}

fun filterAllCardsBy(allCards: List<CardData>, vararg walletTokensStatus: WalletTokensStatusEnum): List<CardData> {
    val filteredList = ArrayList<CardData>()
    allCards.forEach { card ->
        card.walletTokens?.forEach {
            // A card is added once per matching token, so two matching tokens put the same card in
            // the list twice.
            if (it.hasStatus(*walletTokensStatus)) {
                filteredList.add(card)
            }
        }
    }
    return filteredList
}

/**
 * Changes the matched card's token list in place and keeps tokens whose correlationId is null.
 * Returns null when no idCard matches.
 */
fun getCardDataById(cardsList: List<CardData>, cardId: String, correlationId: String): CardData? {
    for (card in cardsList) {
        if (cardId == card.idCard) {
            val walletTokens: MutableList<WalletTokens> = card.walletTokens
            // Drop the tokens that carry a different correlation id
            walletTokens.removeAll { walletToken ->
                walletToken.correlationId != null && walletToken.correlationId != correlationId
            }
            return card
        }
    }
    return null
}
