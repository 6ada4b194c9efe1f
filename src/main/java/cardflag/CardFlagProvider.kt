package cardflag

/**
 * Holds the card that the timeline's card filter has selected; until a card is selected it is an
 * empty [CardFlag].
 */
object CardFlagProvider {

    @Volatile
    private var selected: CardFlag = CardFlag()

    fun selectedFlag(): CardFlag = selected

    fun select(flag: CardFlag) {
        selected = flag
    }
}
