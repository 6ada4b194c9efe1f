package o

/**
 * Branch tables for `when` dispatch on [DashboardFooterItemView_].
 * PHONE maps to 1, CHAT to 2, every other constant to 0.
 */
object DashBoardItemView {

    @JvmField
    val firstFooterSwitchMap = IntArray(DashboardFooterItemView_.values().size)

    @JvmField
    val secondFooterSwitchMap: IntArray

    @JvmField
    val thirdFooterSwitchMap: IntArray

    init {
        firstFooterSwitchMap[DashboardFooterItemView_.PHONE.ordinal] = 1
        firstFooterSwitchMap[DashboardFooterItemView_.CHAT.ordinal] = 2
        secondFooterSwitchMap = IntArray(DashboardFooterItemView_.values().size)
        secondFooterSwitchMap[DashboardFooterItemView_.PHONE.ordinal] = 1
        secondFooterSwitchMap[DashboardFooterItemView_.CHAT.ordinal] = 2
        thirdFooterSwitchMap = IntArray(DashboardFooterItemView_.values().size)
        thirdFooterSwitchMap[DashboardFooterItemView_.PHONE.ordinal] = 1
        thirdFooterSwitchMap[DashboardFooterItemView_.CHAT.ordinal] = 2
    }
}
