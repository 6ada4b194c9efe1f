/*
 * Holds three lookup tables, each indexed by ContactChannel ordinal and filled once when the
 * object is first loaded; all three hold the same values.
 */
package o

/**
 * Branch tables for `when` dispatch on [ContactChannel].
 * PHONE maps to 1, CHAT to 2, every other constant to 0.
 */
object DashBoardItemView {

    @JvmField
    val firstFooterSwitchMap = IntArray(ContactChannel.values().size)

    @JvmField
    val secondFooterSwitchMap: IntArray

    @JvmField
    val thirdFooterSwitchMap: IntArray

    /**
     * Each array is sized by the enum's constant count, so any constant that is not set here keeps
     * the default 0.
     */
    init {
        firstFooterSwitchMap[ContactChannel.PHONE.ordinal] = 1
        firstFooterSwitchMap[ContactChannel.CHAT.ordinal] = 2
        secondFooterSwitchMap = IntArray(ContactChannel.values().size)
        secondFooterSwitchMap[ContactChannel.PHONE.ordinal] = 1
        secondFooterSwitchMap[ContactChannel.CHAT.ordinal] = 2
        thirdFooterSwitchMap = IntArray(ContactChannel.values().size)
        thirdFooterSwitchMap[ContactChannel.PHONE.ordinal] = 1
        thirdFooterSwitchMap[ContactChannel.CHAT.ordinal] = 2
    }
}
