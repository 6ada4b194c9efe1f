/*
 * Supplies the content of an error screen: a fixed logo, a headline and description chosen by
 * whether the view model's errorState holds text, and actions passed on to the
 * LimitManagerViewModel.
 */
package o

internal open class TimelineFutureState : BaseTimelineState() {

    override fun getErrorLogo() = R.drawable.limit_management_error_logo

    override fun getMainMessage(): String {
        // A non-null errorState switches the headline to the new-limit message and becomes the
        // description itself; when null, both fall back to generic texts.
        return if (viewModel.errorState.value != null)
            getString(R.string.error_new_limit_main_message)
        else getString(R.string.error_generic_title)
    }

    override fun getDescription(): String? {
        return viewModel.errorState.value ?: getString(R.string.error_generic_description_message)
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
