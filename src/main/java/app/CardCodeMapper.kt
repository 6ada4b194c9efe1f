/*
 * Turns a card code string into the background value of a card colour by checking per-colour
 * string-array resources. The Context constructor stores the context and fills the colour-to-codes
 * map once. The no-argument constructor leaves both unset, so getCardType then finds nothing and
 * returns the generic background. Any code missing from every list also gets the generic
 * background.
 */
package app

import android.content.Context
import o.CardBackground as CardColor

class CardCodeMapper {
    /**
     * Set only by the Context constructor; reading it first, as loadCards would, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context
    /**
     * A HashMap has no defined iteration order, which matters when a code appears under more than
     * one colour.
     */
    private val cardsByState = HashMap<CardColor, List<String>>()

    constructor()
    constructor(context: Context) : this() {
        this.context = context
        loadCards()
    }

    fun getCardType(cardCode: String): Int {
        var displayCard = CardColor.GENERIC.backgroundRes()
        // The loop scans every entry without stopping early, so if a code is listed under two
        // colours the last match wins, and which one that is depends on HashMap order.
        cardsByState.forEach { (type, list) ->
            if (list.contains(cardCode)) {
                displayCard = type.backgroundRes()
            }
        }
        return displayCard
    }

    /**
     * Needs context to be set and runs once at construction with 17 entries; an empty resource
     * array yields an empty list, whose codes then fall back to generic.
     */
    private fun loadCards() {
        cardsByState[CardColor.SILVER] = context.resources.getStringArray(R.array.code_card_silver).toList()
        cardsByState[CardColor.CHAMPAGNE] = context.resources.getStringArray(R.array.code_card_champagne).toList()
        cardsByState[CardColor.BLACK] = context.resources.getStringArray(R.array.code_card_black).toList()
        cardsByState[CardColor.CAPUCCINO] = context.resources.getStringArray(R.array.code_card_capuccino).toList()
        cardsByState[CardColor.GOLD] = context.resources.getStringArray(R.array.code_card_gold).toList()
        cardsByState[CardColor.BLUE] = context.resources.getStringArray(R.array.code_card_blue).toList()
        cardsByState[CardColor.LIGHT_BLUE] = context.resources.getStringArray(R.array.code_card_light_blue).toList()
        cardsByState[CardColor.MARINE_BLUE] = context.resources.getStringArray(R.array.code_card_marine_blue).toList()
        cardsByState[CardColor.GENERIC] = context.resources.getStringArray(R.array.code_card_generic).toList()
        cardsByState[CardColor.YELLOW] = context.resources.getStringArray(R.array.code_card_yellow).toList()
        cardsByState[CardColor.ORANGE] = context.resources.getStringArray(R.array.code_card_orange).toList()
        cardsByState[CardColor.PINK] = context.resources.getStringArray(R.array.code_card_pink).toList()
        cardsByState[CardColor.PURPLE] = context.resources.getStringArray(R.array.code_card_purple).toList()
        cardsByState[CardColor.LIGHT_GREEN] = context.resources.getStringArray(R.array.code_card_light_green).toList()
        cardsByState[CardColor.DARK_GREEN] = context.resources.getStringArray(R.array.code_card_dark_green).toList()
        cardsByState[CardColor.RED] = context.resources.getStringArray(R.array.code_card_red).toList()
        cardsByState[CardColor.DARK_RED] = context.resources.getStringArray(R.array.code_card_dark_red).toList()
    }
}
