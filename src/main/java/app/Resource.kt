package app

/**
 * The state of a load that a screen observes: under way, done with its data, or failed with the
 * error that stopped it.
 */
sealed class Resource<out T> {

    object Loading : Resource<Nothing>()

    data class Success<out T>(val data: T) : Resource<T>()

    data class Error(val error: Throwable) : Resource<Nothing>() {
        val message: String?
            get() = error.message
    }
}
