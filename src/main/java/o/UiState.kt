package o

/**
 * What a screen shows, as its view model publishes it: a passing state, or [Content] with the data
 * that was loaded.
 */
sealed class UiState<out T> {

    class Loading<out T> : UiState<T>()

    class Error<out T>(val message: String) : UiState<T>()

    class Empty<out T> : UiState<T>()

    class Idle<out T> : UiState<T>()

    class Success<out T> : UiState<T>()

    class Refresh<out T> : UiState<T>()

    class Dismiss<out T> : UiState<T>()

    class Retry<out T> : UiState<T>()

    /** Shows or hides the screen's content. */
    class Toggle<out T>(val show: Boolean) : UiState<T>()

    class Content<out T>(val data: T) : UiState<T>()
}
