package common

/**
 * Function that maps a [TransferencyId.Card] to its name.
 */
internal object TransferencyIdCardInvoker : LambdaBase(1), SingleArgFunction {

    /**
     * Returns the name of the given card.
     */
    override fun invoke(
        path2: Any?
    ): String =
        cardName(
            path2 as TransferencyId.Card
        )
    fun cardName(
        path2: TransferencyId.Card
    ): String {
        return path2.name()
    }

}
