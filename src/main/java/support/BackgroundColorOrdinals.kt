package support

import o.CardSize

/**
 * Switch position for each [CardSize] constant, indexed by ordinal.
 */
object BackgroundColorOrdinals {
    @JvmField
    val switchMap = IntArray(CardSize.values().size)

    init {
        switchMap[CardSize.SMALL.ordinal] = 1
        switchMap[CardSize.MEDIUM.ordinal] = 2
        switchMap[CardSize.BIG.ordinal] = 3
    }
}
