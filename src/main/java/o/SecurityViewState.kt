package o

/**
 * The private constructor keeps the four objects below as the only instances.
 */
sealed class SecurityViewState private constructor() {

    object ShowLoading : SecurityViewState()

    object HideLoading : SecurityViewState()

    object ErrorState : SecurityViewState()

    object SuccessState : SecurityViewState()
}
