package o

internal object DashBoardItemViewFooterState : () -> removeOnContextAvailableListener<DashboardFooterItemView> {
    override fun invoke() = removeOnContextAvailableListener<DashboardFooterItemView>().apply {
        value = DashboardFooterItemView.CardSelected
    }
}
