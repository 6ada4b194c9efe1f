package core

/**
 * Outcome of a legacy facial capture, as the biometry screens observe it on [CommonViewModel.captureState]:
 * captured, failed, failed in a way the client must be told about, or captured but not accepted.
 */
sealed class CaptureState {
    object Success : CaptureState()
    object Error : CaptureState()
    object AwareError : CaptureState()
    object NotOk : CaptureState()
}
