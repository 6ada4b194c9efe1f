package o

/** The two ways out of an error dialog of [ErrorDialogBuilder]: close it, or retry the step that failed. */
interface ErrorDialogActions {
    fun onClose()

    fun onRetry()
}
