package cardflag

/**
 * Holds the card that the timeline's card filter has selected; the filter that selects one is not in the
 * tree, so it stays an empty [CardFlag].
 */
object CardFlagProvider {

    private val selected: CardFlag = CardFlag()

    fun selectedFlag(): CardFlag = selected
}
