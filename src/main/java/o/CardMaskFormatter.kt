package o

/**
 * Gives the end of a masked card number: its last [digits] characters, the part that the card
 * filters show as the card's title.
 */
object CardMaskFormatter {
    @JvmStatic
    fun format(cardMask: String, digits: Int): String = cardMask.takeLast(digits)
}
