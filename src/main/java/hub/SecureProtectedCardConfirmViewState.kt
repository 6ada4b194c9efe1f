package hub

sealed class SecureProtectedCardConfirmViewState {

    /**
     * State shown when the confirmation failed.
     */
    object ErrorState : SecureProtectedCardConfirmViewState()

    /**
     * State shown when the confirmation succeeded.
     */
    object SuccessState : SecureProtectedCardConfirmViewState()
}
