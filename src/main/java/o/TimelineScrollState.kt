/*
 * Supplies an error screen with a fixed logo, headline and home button, forwarding both actions to
 * the LimitManagerViewModel.
 */
package o

internal open class TimelineScrollState : BaseTimelineState() {

    override fun getErrorLogo() = R.drawable.limit_management_error_logo

    override fun getMainMessage() = getString(R.string.error_new_limit_main_message)

    /**
     * Only the description reacts to errorState: its text is shown when present, otherwise the
     * unavailable-limit message.
     */
    override fun getDescription(): String? {
        return viewModel.errorState.value ?: getString(R.string.error_unavailable_limit_message)
    }

    override fun getButtonText() = getString(R.string.back_to_home_button_text)

    override fun onPrimaryAction(limitManagerViewModel: LimitManagerViewModel) {
        limitManagerViewModel.setPrimaryAction(PrimaryActions.primaryAction())
    }

    override fun onSecondaryAction(limitManagerViewModel: LimitManagerViewModel) {
        limitManagerViewModel.setSecondaryAction(SecondaryActions.value())
    }

    override fun onDestroyView() = super.onDestroyView()
}
