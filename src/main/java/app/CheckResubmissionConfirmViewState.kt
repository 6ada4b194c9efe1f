package app

/**
 * Represents the view state for the CheckResubmission confirmation.
 */
sealed class CheckResubmissionConfirmViewState private constructor() {

    object SuccessState : CheckResubmissionConfirmViewState()

    object ErrorState : CheckResubmissionConfirmViewState()
}
