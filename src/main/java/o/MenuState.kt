package o

/** The menu's error state that MenuViewModel loads: the error to show, or none. */
sealed class MenuState {
    data class Error(val error: TokenCambioResponse) : MenuState()
    object Empty : MenuState()
}
