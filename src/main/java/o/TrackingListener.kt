package o

/**
 * Told by an error dialog of [ErrorDialogBuilder] what it did, for the screen's analytics: the state when it shows,
 * the action the customer took to leave it.
 */
interface TrackingListener {
    enum class State {
        SHOWN
    }

    enum class Action {
        CLOSE,
        RETRY
    }

    fun onState(trackState: State)

    fun onAction(trackAction: Action)
}
