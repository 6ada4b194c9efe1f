package app

// Whether the search input holds text.
sealed class InputTextState {
    object Empty : InputTextState()
    object Filled : InputTextState()
}
