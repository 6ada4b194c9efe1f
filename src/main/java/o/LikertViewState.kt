/*
 * Sealed set of two singleton outcomes, success or error, so a when over it is exhaustive.
 */
package o

sealed class LikertViewState {

    object SuccessState : LikertViewState()

    object ErrorState : LikertViewState()
}
