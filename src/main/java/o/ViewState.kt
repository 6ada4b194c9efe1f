package o

/**
 * The three screen states, as singleton objects, so a when over them can be exhaustive.
 */
sealed class ViewState {
    object Loading : ViewState()

    object Error : ViewState()

    object Ready : ViewState()
}
