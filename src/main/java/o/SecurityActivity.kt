package o

/**
 * The private constructor keeps the four objects below as the only instances.
 */
sealed class SecurityActivity private constructor() {

    object ShowLoading : SecurityActivity()

    object HideLoading : SecurityActivity()

    object ErrorState : SecurityActivity()

    object SuccessState : SecurityActivity()
}
