package o

internal object DashBoardItemViewContactOptionsState : () -> removeOnContextAvailableListener<setOpenWebViewWithAcitivity.GradientCard1> {
    override fun invoke() = removeOnContextAvailableListener<setOpenWebViewWithAcitivity.GradientCard1>().apply {
        value = setOpenWebViewWithAcitivity.GradientCard1.CONTACT_OPTIONS
    }
}
