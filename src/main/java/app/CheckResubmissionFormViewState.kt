/*
 * Sealed states a form screen can observe: a continue flag, plus paired show and hide states for
 * email and agency errors, where each show state carries an Int resource id.
 */
package app

/**
 * Represents the view state for the CheckResubmission form.
 */
sealed class CheckResubmissionFormViewState private constructor() {

    class EnableContinue protected constructor() : CheckResubmissionFormViewState() {
        /**
         * Fixed at false, and nothing in the class sets it otherwise.
         */
        val enabled: Boolean = false
    }

    class ShowEmailError : CheckResubmissionFormViewState {
        val resId: Int

        constructor(resId: Int) {
            this.resId = resId
        }
    }

    object HideEmailError : CheckResubmissionFormViewState()

    class ShowAgencyError : CheckResubmissionFormViewState {
        val resId: Int

        constructor(resId: Int) {
            this.resId = resId
        }
    }

    object HideAgencyError : CheckResubmissionFormViewState()
}
