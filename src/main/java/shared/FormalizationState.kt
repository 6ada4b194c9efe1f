package shared

/** What the formalization screens show while their view model works: the progress bar while loading, none when done. */
sealed class FormalizationState {

    object Loading : FormalizationState()

    object Done : FormalizationState()
}
