package support

/**
 * Keeps the module that hosts the timeline, as the host sets it when it opens the timeline; until one is set the
 * timeline runs in the bank's own app (ITAU).
 */
object CardLink {
    private var current: CardModule.CardType = CardModule.CardType.ITAU

    fun store(cardType: CardModule.CardType) {
        current = cardType
    }

    fun recover(): CardModule.CardType = current
}
