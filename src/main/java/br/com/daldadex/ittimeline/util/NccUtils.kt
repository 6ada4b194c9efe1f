/*
 * Classifies the recovered card type as a base or additional card, and uses that to test a card
 * list for having no checked element.
 */
package br.com.daldadex.ittimeline.util

import br.com.daldadex.ittimeline.model.filter.ITElement
import support.CardLink
import support.CardModule.CardType

/**
 * Without an argument, CardLink.recover() runs on each call; additional types count through
 * isAdditionalNcc.
 */
fun isNcc(whoUseModule: CardType = CardLink.recover()): Boolean {
    return isAdditionalNcc(whoUseModule) || when (whoUseModule) {
        CardType.MAGALU,
        CardType.ITAUCARD,
        CardType.HIPERCARD,
        CardType.CREDICARD -> true
        else -> false
    }
}

fun isAdditionalNcc(whoUseModule: CardType = CardLink.recover()): Boolean {
    return when (whoUseModule) {
        CardType.MAGALU_ADICIONAL,
        CardType.ITAUCARD_ADICIONAL,
        CardType.HIPERCARD_ADICIONAL,
        CardType.CREDICARD_ADICIONAL
        -> true
        else -> false
    }
}
fun verifyHasCardChecked(numericCards: List<ITElement>): Boolean {
    var checked: Boolean? = null
    // True only when isNcc holds, the list is non-empty and nothing is checked: [unchecked,
    // unchecked] gives null, so true; [unchecked, checked] gives false.
    if (isNcc() && numericCards.isNotEmpty()) {
        checked = numericCards.firstOrNull {
            it.isChecked
        }?.isChecked
        return checked == null
    }
    return false
}
