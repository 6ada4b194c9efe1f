package support

/**
 * Switch position for each [BackgroundColor] constant, indexed by ordinal.
 */
object BackgroundColorOrdinals {
    @JvmField
    val switchMap = IntArray(BackgroundColor.values().size)

    init {
        switchMap[BackgroundColor.SMALL.ordinal] = 1
        switchMap[BackgroundColor.MEDIUM.ordinal] = 2
        switchMap[BackgroundColor.BIG.ordinal] = 3
    }
}
