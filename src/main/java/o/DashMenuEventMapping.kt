package o

/**
 * Mapeia cada [DashMenuEvent] para o indice usado ao tratar o evento.
 */
object DashMenuEventMapping {

    @JvmField
    val eventIndexes = IntArray(DashMenuEvent.values().size).also {
        it[DashMenuEvent.NEW_CARD_ADDED.ordinal] = 1
        it[DashMenuEvent.SHOW_STORE_AND_PARTNERS.ordinal] = 2
    }
}
