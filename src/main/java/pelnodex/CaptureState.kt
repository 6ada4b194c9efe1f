package pelnodex

/**
 * The sealed class represents the different states of the capture flow.
 * Each subclass or data class represents a specific state and includes the necessary parameters.
 */
sealed class CaptureState {

    // Loading state of the capture flow
    data class Loading(var isLoading: Boolean) : CaptureState()

    // Card selected state of the capture flow
    object CardSelected : CaptureState()

    // Data state of the capture flow
    object Data : CaptureState()

    // Password recovery state of the capture flow
    object PasswordRecovery : CaptureState()

    // Error state of the capture flow where no more attempts are available
    data class ErrorNoMoreAttempts(var isLegacy: Boolean) : CaptureState()

    // Error state of the capture flow where the user is blocked
    data class ErrorBlocked(var isLegacy: Boolean) : CaptureState()

    // State of the capture flow after a capture occurred
    data class CaptureSuccess(var captured: Boolean) : CaptureState()
}
