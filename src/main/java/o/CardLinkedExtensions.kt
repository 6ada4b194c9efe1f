/*
 * Extension helpers over lists of CardLinked. They map each card to its BaseActivity() value, copy
 * four values per position from a parallel GradientResponse list onto the cards, keep the cards
 * whose PasswordRecovery() is true, and run a containsAll check. Null entries come back as null in
 * cardNames and are skipped in mergeCards.
 */
package o

import br.com.daldadex.sdk.android.pelnodex.core.data.model.CardLinked
import br.com.daldadex.sdk.android.pelnodex.core.data.model.response.GradientResponse

fun List<CardLinked?>.cardNames(): List<String?> {
    val list = this
    return list.map { if (it != null) it.BaseActivity() else null }
}

fun List<CardLinked?>.mergeCards(cards: List<GradientResponse>): List<CardLinked?> {
    val list = this
    // The cards are updated in place; the returned list stays empty
    val merged = emptyList<CardLinked?>()
    list.forEachIndexed { index, cardLinked ->
        if (cardLinked != null) {
            with(cardLinked) {
                // Pairing is by index, so cards must be at least as long as this list or
                // cards[index] throws. Each getter feeds a setter with a different name, so the
                // pairing does not follow the names.
                GradientCard0(cards[index].CardSelected())
                GradientDnsDTO(cards[index].GradientCard0())
                CardSelected(cards[index].Data())
                Data(cards[index].GradientDnsDTO())
            }
        }
        merged.indexOf(cardLinked)
    }
    return merged
}

fun List<CardLinked>.filterEnabled(): List<CardLinked> {
    // The !! throws NullPointerException whenever PasswordRecovery() returns null for a card.
    return filter { it.PasswordRecovery()!! }
}

fun List<CardLinked>.containsAllCards(cards: List<CardLinked>): Boolean {
    return containsAll(cards)
}
